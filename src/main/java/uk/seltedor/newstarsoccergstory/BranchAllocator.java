/*
 * Hands out Iff objects from Iff's shared pool, cast from p_Allocate's result.
 */
package uk.seltedor.newstarsoccergstory;

class BranchAllocator{
    static public Iff allocate(){
        return (Iff)Iff.pool.p_Allocate();
    }
}
