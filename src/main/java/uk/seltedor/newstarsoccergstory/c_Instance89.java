/*
 * Returns a c_VertScrollBar object taken from the shared c_VertScrollBar pool allocator.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance89{
    static public c_VertScrollBar m_Allocate(){
        return (c_VertScrollBar)c_VertScrollBar.m__pool.p_Allocate();
    }
}
