/*
 * Takes an EmitAnimStart from EmitAnimStart.pool and casts it to that type.
 */
package uk.seltedor.newstarsoccergstory;

class EmitAnimStartPool{
    static public EmitAnimStart allocate(){
        return (EmitAnimStart)EmitAnimStart.pool.p_Allocate();
    }
}
