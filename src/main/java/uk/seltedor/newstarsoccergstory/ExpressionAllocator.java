/*
 * Takes an Over from Over.pool and casts it to that type.
 */
package uk.seltedor.newstarsoccergstory;

class ExpressionAllocator{
    static public Over allocate(){
        return (Over)Over.pool.p_Allocate();
    }
}
