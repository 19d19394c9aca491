/*
 * Takes a c_EX_GreaterEqual from the static c_EX_GreaterEqual.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance159{
    static public c_EX_GreaterEqual m_Allocate(){
        return (c_EX_GreaterEqual)c_EX_GreaterEqual.m__pool.p_Allocate();
    }
}
