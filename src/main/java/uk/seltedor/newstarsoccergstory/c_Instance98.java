/*
 * Returns a c_TweenColour object taken from the shared c_TweenColour pool allocator.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance98{
    static public c_TweenColour m_Allocate(){
        return (c_TweenColour)c_TweenColour.m__pool.p_Allocate();
    }
}
