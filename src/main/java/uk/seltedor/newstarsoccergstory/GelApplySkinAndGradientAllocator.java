/*
 * Takes a c_GelApplySkinAndGradient from its class's m__pool and casts it to that type.
 */
package uk.seltedor.newstarsoccergstory;

class GelApplySkinAndGradientAllocator{
    static public c_GelApplySkinAndGradient allocate(){
        return (c_GelApplySkinAndGradient)c_GelApplySkinAndGradient.m__pool.p_Allocate();
    }
}
