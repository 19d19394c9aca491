/*
 * Takes an EmitLifetime from EmitLifetime.pool and casts it to that type.
 */
package uk.seltedor.newstarsoccergstory;

class EmitLifetimePool{
    static public EmitLifetime allocate(){
        return (EmitLifetime)EmitLifetime.pool.p_Allocate();
    }
}
