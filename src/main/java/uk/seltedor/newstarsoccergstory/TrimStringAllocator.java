/*
 * Hands out a TrimStringExpression from that class's static pool, cast from the pool's result.
 */
package uk.seltedor.newstarsoccergstory;

class TrimStringAllocator{
    static public TrimStringExpression allocate(){
        return (TrimStringExpression)TrimStringExpression.pool.p_Allocate();
    }
}
