/*
 * Hands out a VarFloatExpression taken from that class's shared pool, cast to its type.
 */
package uk.seltedor.newstarsoccergstory;

class VarFloatAllocator{
    static public VarFloatExpression allocate(){
        return (VarFloatExpression)VarFloatExpression.pool.p_Allocate();
    }
}
