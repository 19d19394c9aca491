/*
 * Takes a c_GelDrawTiled from the static c_GelDrawTiled.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance17{
    static public c_GelDrawTiled m_Allocate(){
        return (c_GelDrawTiled)c_GelDrawTiled.m__pool.p_Allocate();
    }
}
