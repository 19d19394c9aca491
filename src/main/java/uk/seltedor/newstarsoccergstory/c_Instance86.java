/*
 * Returns a c_SetText object taken from the shared c_SetText pool allocator.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance86{
    static public c_SetText m_Allocate(){
        return (c_SetText)c_SetText.m__pool.p_Allocate();
    }
}
