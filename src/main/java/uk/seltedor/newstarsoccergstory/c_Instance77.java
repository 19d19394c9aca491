/*
 * Returns a c_GridList object taken from the shared c_GridList pool allocator.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance77{
    static public c_GridList m_Allocate(){
        return (c_GridList)c_GridList.m__pool.p_Allocate();
    }
}
