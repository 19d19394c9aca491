/*
 * Takes a c_GelDrawCached from the static c_GelDrawCached.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance15{
    static public c_GelDrawCached m_Allocate(){
        return (c_GelDrawCached)c_GelDrawCached.m__pool.p_Allocate();
    }
}
