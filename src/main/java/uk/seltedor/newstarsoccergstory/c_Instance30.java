/*
 * Takes a c_GelTilePoly from the static c_GelTilePoly.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance30{
    static public c_GelTilePoly m_Allocate(){
        return (c_GelTilePoly)c_GelTilePoly.m__pool.p_Allocate();
    }
}
