/*
 * Takes a c_GelCull from c_GelCull.m__pool and casts it to that type.
 */
package uk.seltedor.newstarsoccergstory;

class GelCullPool{
    static public c_GelCull allocate(){
        return (c_GelCull)c_GelCull.m__pool.p_Allocate();
    }
}
