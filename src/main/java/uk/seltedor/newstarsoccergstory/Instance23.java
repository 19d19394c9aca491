/*
 * Takes a c_GelAnimInstance from its class's m__pool and casts it to that type.
 */
package uk.seltedor.newstarsoccergstory;

class Instance23{
    static public c_GelAnimInstance allocate(){
        return (c_GelAnimInstance)c_GelAnimInstance.m__pool.p_Allocate();
    }
}
