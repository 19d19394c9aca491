/*
 * Takes a c_GelRect from the static c_GelRect.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance31{
    static public c_GelRect m_Allocate(){
        return (c_GelRect)c_GelRect.m__pool.p_Allocate();
    }
}
