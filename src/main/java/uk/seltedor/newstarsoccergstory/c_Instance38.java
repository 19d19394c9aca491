/*
 * Takes a c_GelDrawEmbedded from the static c_GelDrawEmbedded.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance38{
    static public c_GelDrawEmbedded m_Allocate(){
        return (c_GelDrawEmbedded)c_GelDrawEmbedded.m__pool.p_Allocate();
    }
}
