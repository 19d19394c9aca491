/*
 * Takes an EmitMover from EmitMover.pool and casts it to that type.
 */
package uk.seltedor.newstarsoccergstory;

class EmitMoverPool{
    static public EmitMover allocate(){
        return (EmitMover)EmitMover.pool.p_Allocate();
    }
}
