/*
 * Takes a c_ConvergeScale from the static c_ConvergeScale.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance73{
    static public c_ConvergeScale m_Allocate(){
        return (c_ConvergeScale)c_ConvergeScale.m__pool.p_Allocate();
    }
}
