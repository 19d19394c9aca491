/*
 * Takes a Lifetime from Lifetime.pool and casts it to that type.
 */
package uk.seltedor.newstarsoccergstory;

class LifetimePool{
    static public Lifetime allocate(){
        return (Lifetime)Lifetime.pool.p_Allocate();
    }
}
