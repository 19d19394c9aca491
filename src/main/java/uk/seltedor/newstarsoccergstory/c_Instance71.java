/*
 * Takes a c_ConvergeCol from the static c_ConvergeCol.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance71{
    static public c_ConvergeCol m_Allocate(){
        return (c_ConvergeCol)c_ConvergeCol.m__pool.p_Allocate();
    }
}
