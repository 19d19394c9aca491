/*
 * Takes a c_EX_Cos from the static c_EX_Cos.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance175{
    static public c_EX_Cos m_Allocate(){
        return (c_EX_Cos)c_EX_Cos.m__pool.p_Allocate();
    }
}
