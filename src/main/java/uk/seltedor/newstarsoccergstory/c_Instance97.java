/*
 * Returns a c_TweenSize object taken from the shared c_TweenSize pool allocator.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance97{
    static public c_TweenSize m_Allocate(){
        return (c_TweenSize)c_TweenSize.m__pool.p_Allocate();
    }
}
