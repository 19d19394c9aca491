/*
 * Takes a c_EX_Abs from the static c_EX_Abs.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance176{
    static public c_EX_Abs m_Allocate(){
        return (c_EX_Abs)c_EX_Abs.m__pool.p_Allocate();
    }
}
