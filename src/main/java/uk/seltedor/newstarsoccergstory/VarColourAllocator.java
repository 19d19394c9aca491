/*
 * Hands out a VarColourExpression taken from that class's shared pool, cast to its type.
 */
package uk.seltedor.newstarsoccergstory;

class VarColourAllocator{
    static public VarColourExpression allocate(){
        return (VarColourExpression)VarColourExpression.pool.p_Allocate();
    }
}
