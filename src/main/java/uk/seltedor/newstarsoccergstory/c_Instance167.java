/*
 * Takes a c_EX_Contains from the static c_EX_Contains.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance167{
    static public c_EX_Contains m_Allocate(){
        return (c_EX_Contains)c_EX_Contains.m__pool.p_Allocate();
    }
}
