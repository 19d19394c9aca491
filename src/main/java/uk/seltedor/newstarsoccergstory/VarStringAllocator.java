/*
 * Hands out a VarStringExpression taken from that class's shared pool, cast to its type.
 */
package uk.seltedor.newstarsoccergstory;

class VarStringAllocator{
    static public VarStringExpression allocate(){
        return (VarStringExpression)VarStringExpression.pool.p_Allocate();
    }
}
