/*
 * Takes a c_EX_Format from the static c_EX_Format.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance180{
    static public c_EX_Format m_Allocate(){
        return (c_EX_Format)c_EX_Format.m__pool.p_Allocate();
    }
}
