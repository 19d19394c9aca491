/*
 * Returns a c_ShowIfString object taken from the shared c_ShowIfString pool allocator.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance83{
    static public c_ShowIfString m_Allocate(){
        return (c_ShowIfString)c_ShowIfString.m__pool.p_Allocate();
    }
}
