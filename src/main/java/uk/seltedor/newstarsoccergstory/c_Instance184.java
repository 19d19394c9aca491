/*
 * Takes a c_EX_StringWidth from the static c_EX_StringWidth.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance184{
    static public c_EX_StringWidth m_Allocate(){
        return (c_EX_StringWidth)c_EX_StringWidth.m__pool.p_Allocate();
    }
}
