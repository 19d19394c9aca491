/*
 * Takes a GelEmbed from GelEmbed.pool and casts it to that type.
 */
package uk.seltedor.newstarsoccergstory;

class GelEmbedPool{
    static public GelEmbed allocate(){
        return (GelEmbed)GelEmbed.pool.p_Allocate();
    }
}
