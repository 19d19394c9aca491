/*
 * Takes an EmitSize from EmitSize.pool and casts it to that type.
 */
package uk.seltedor.newstarsoccergstory;

class EmitSizePool{
    static public EmitSize allocate(){
        return (EmitSize)EmitSize.pool.p_Allocate();
    }
}
