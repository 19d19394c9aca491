/*
 * Takes a c_GelTweenRemap from the static c_GelTweenRemap.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance36{
    static public c_GelTweenRemap m_Allocate(){
        return (c_GelTweenRemap)c_GelTweenRemap.m__pool.p_Allocate();
    }
}
