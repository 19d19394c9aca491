/*
 * Takes a c_EX_Gel_SlotColour from the static c_EX_Gel_SlotColour.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance197{
    static public c_EX_Gel_SlotColour m_Allocate(){
        return (c_EX_Gel_SlotColour)c_EX_Gel_SlotColour.m__pool.p_Allocate();
    }
}
