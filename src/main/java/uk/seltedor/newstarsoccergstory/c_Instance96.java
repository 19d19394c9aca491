/*
 * Returns a c_TweenPosition object taken from the shared c_TweenPosition pool allocator.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance96{
    static public c_TweenPosition m_Allocate(){
        return (c_TweenPosition)c_TweenPosition.m__pool.p_Allocate();
    }
}
