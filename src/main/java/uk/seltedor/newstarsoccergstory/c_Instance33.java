/*
 * Takes a c_GelClip from the static c_GelClip.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance33{
    static public c_GelClip m_Allocate(){
        return (c_GelClip)c_GelClip.m__pool.p_Allocate();
    }
}
