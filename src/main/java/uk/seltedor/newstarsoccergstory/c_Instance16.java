/*
 * Takes a c_GelDraw from the static c_GelDraw.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance16{
    static public c_GelDraw m_Allocate(){
        return (c_GelDraw)c_GelDraw.m__pool.p_Allocate();
    }
}
