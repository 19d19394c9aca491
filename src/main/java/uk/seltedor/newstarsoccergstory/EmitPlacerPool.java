/*
 * Takes an EmitPlacer from EmitPlacer.pool and casts it to that type.
 */
package uk.seltedor.newstarsoccergstory;

class EmitPlacerPool{
    static public EmitPlacer allocate(){
        return (EmitPlacer)EmitPlacer.pool.p_Allocate();
    }
}
