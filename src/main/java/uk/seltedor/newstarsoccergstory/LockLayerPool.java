/*
 * Takes a LockLayer from LockLayer.pool and casts it to that type.
 */
package uk.seltedor.newstarsoccergstory;

class LockLayerPool{
    static public LockLayer allocate(){
        return (LockLayer)LockLayer.pool.p_Allocate();
    }
}
