/*
 * Takes a GelModel from GelModel.pool and casts it to that type.
 */
package uk.seltedor.newstarsoccergstory;

class GelModelPool{
    static public GelModel allocate(){
        return (GelModel)GelModel.pool.p_Allocate();
    }
}
