/*
 * Takes a c_EX_RandFloat from the static c_EX_RandFloat.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance170{
    static public c_EX_RandFloat m_Allocate(){
        return (c_EX_RandFloat)c_EX_RandFloat.m__pool.p_Allocate();
    }
}
