/*
 * Takes a c_EX_Greater from the static c_EX_Greater.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance160{
    static public c_EX_Greater m_Allocate(){
        return (c_EX_Greater)c_EX_Greater.m__pool.p_Allocate();
    }
}
