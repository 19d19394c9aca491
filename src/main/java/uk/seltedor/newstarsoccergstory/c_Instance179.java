/*
 * Takes a c_EX_Concat from the static c_EX_Concat.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance179{
    static public c_EX_Concat m_Allocate(){
        return (c_EX_Concat)c_EX_Concat.m__pool.p_Allocate();
    }
}
