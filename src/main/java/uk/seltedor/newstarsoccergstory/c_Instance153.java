/*
 * Takes a c_RootMotion from the static c_RootMotion.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance153{
    static public c_RootMotion m_Allocate(){
        return (c_RootMotion)c_RootMotion.m__pool.p_Allocate();
    }
}
