/*
 * Hands out a VarRefExpression taken from that class's shared pool, cast to its type.
 */
package uk.seltedor.newstarsoccergstory;

class VarRefAllocator{
    static public VarRefExpression allocate(){
        return (VarRefExpression)VarRefExpression.pool.p_Allocate();
    }
}
