/*
 * Takes a GelPoly from GelPoly.m__pool, which GelPoly.p__Pool also returns, and casts it.
 */
package uk.seltedor.newstarsoccergstory;

class Instance29{
    static public GelPoly allocate(){
        return (GelPoly)GelPoly.m__pool.p_Allocate();
    }
}
