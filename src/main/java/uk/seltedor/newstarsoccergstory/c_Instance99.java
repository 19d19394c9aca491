/*
 * Returns a c_TweenAlpha object taken from the shared c_TweenAlpha pool allocator.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance99{
    static public c_TweenAlpha m_Allocate(){
        return (c_TweenAlpha)c_TweenAlpha.m__pool.p_Allocate();
    }
}
