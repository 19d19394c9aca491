/*
 * Takes a c_EX_LessEqual from the static c_EX_LessEqual.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance161{
    static public c_EX_LessEqual m_Allocate(){
        return (c_EX_LessEqual)c_EX_LessEqual.m__pool.p_Allocate();
    }
}
