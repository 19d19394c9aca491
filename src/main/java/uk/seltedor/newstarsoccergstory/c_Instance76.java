/*
 * Returns a c_VerticalList object taken from the shared c_VerticalList pool allocator.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance76{
    static public c_VerticalList m_Allocate(){
        return (c_VerticalList)c_VerticalList.m__pool.p_Allocate();
    }
}
