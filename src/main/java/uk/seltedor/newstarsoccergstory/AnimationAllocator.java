/*
 * Hands out c_GelAnimation objects from that class's shared m__pool, cast from p_Allocate's
 * result.
 */
package uk.seltedor.newstarsoccergstory;

class AnimationAllocator{
    static public c_GelAnimation allocate(){
        return (c_GelAnimation)c_GelAnimation.m__pool.p_Allocate();
    }
}
