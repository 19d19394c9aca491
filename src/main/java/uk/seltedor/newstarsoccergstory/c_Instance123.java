/*
 * Takes a c_Slot from the shared c_Slot pool; the cast assumes that type.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance123{
    static public c_Slot m_Allocate(){
        return (c_Slot)c_Slot.m__pool.p_Allocate();
    }
}
