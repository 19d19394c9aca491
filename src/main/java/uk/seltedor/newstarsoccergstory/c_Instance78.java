/*
 * Returns a c_SetTweak object taken from the shared c_SetTweak pool allocator.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance78{
    static public c_SetTweak m_Allocate(){
        return (c_SetTweak)c_SetTweak.m__pool.p_Allocate();
    }
}
