/*
 * Takes a c_EX_FloatTweakRange from its class's m__pool and casts it.
 */
package uk.seltedor.newstarsoccergstory;

class FloatTweakRangeAllocator{
    static public c_EX_FloatTweakRange allocate(){
        return (c_EX_FloatTweakRange)c_EX_FloatTweakRange.m__pool.p_Allocate();
    }
}
