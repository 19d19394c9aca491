/*
 * Takes a GelLocator from GelLocator.pool and casts it to that type.
 */
package uk.seltedor.newstarsoccergstory;

class GelLocatorPool{
    static public GelLocator allocate(){
        return (GelLocator)GelLocator.pool.p_Allocate();
    }
}
