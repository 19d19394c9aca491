/*
 * Takes a c_ConvergePos from the static c_ConvergePos.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance70{
    static public c_ConvergePos m_Allocate(){
        return (c_ConvergePos)c_ConvergePos.m__pool.p_Allocate();
    }
}
