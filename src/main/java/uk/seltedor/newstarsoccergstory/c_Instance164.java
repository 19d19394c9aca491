/*
 * Takes a c_EX_NotEqual from the static c_EX_NotEqual.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance164{
    static public c_EX_NotEqual m_Allocate(){
        return (c_EX_NotEqual)c_EX_NotEqual.m__pool.p_Allocate();
    }
}
