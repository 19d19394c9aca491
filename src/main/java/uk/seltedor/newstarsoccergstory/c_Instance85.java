/*
 * Returns a c_SetMessageScreen object taken from its shared pool allocator.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance85{
    static public c_SetMessageScreen m_Allocate(){
        return (c_SetMessageScreen)c_SetMessageScreen.m__pool.p_Allocate();
    }
}
