/*
 * Takes a c_ConvergeSize from the static c_ConvergeSize.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance72{
    static public c_ConvergeSize m_Allocate(){
        return (c_ConvergeSize)c_ConvergeSize.m__pool.p_Allocate();
    }
}
