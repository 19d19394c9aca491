/*
 * Takes a c_EX_RandInt from the static c_EX_RandInt.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance171{
    static public c_EX_RandInt m_Allocate(){
        return (c_EX_RandInt)c_EX_RandInt.m__pool.p_Allocate();
    }
}
