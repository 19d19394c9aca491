/*
 * Takes a c_EX_Plus from the static c_EX_Plus.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance137{
    static public c_EX_Plus m_Allocate(){
        return (c_EX_Plus)c_EX_Plus.m__pool.p_Allocate();
    }
}
