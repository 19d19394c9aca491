/*
 * Takes a c_EX_Lerp from the static c_EX_Lerp.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance135{
    static public c_EX_Lerp m_Allocate(){
        return (c_EX_Lerp)c_EX_Lerp.m__pool.p_Allocate();
    }
}
