/*
 * Hands out a PooledList2 taken from that class's static pool, cast from the pool's result.
 */
package uk.seltedor.newstarsoccergstory;

class PooledGelListFactory{
    static public PooledList2 allocate(){
        return (PooledList2)PooledList2.pool.p_Allocate();
    }
}
