/*
 * Returns a c_ShowIfFloat object taken from the shared c_ShowIfFloat pool allocator.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance82{
    static public c_ShowIfFloat m_Allocate(){
        return (c_ShowIfFloat)c_ShowIfFloat.m__pool.p_Allocate();
    }
}
