/*
 * Takes a c_GelEvent from the static c_GelEvent.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance26{
    static public c_GelEvent m_Allocate(){
        return (c_GelEvent)c_GelEvent.m__pool.p_Allocate();
    }
}
