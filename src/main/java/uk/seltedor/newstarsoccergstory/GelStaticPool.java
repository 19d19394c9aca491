/*
 * Takes a c_GelStatic from c_GelStatic.m__pool and casts it to that type.
 */
package uk.seltedor.newstarsoccergstory;

class GelStaticPool{
    static public c_GelStatic allocate(){
        return (c_GelStatic)c_GelStatic.m__pool.p_Allocate();
    }
}
