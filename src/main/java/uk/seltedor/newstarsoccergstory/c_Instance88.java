/*
 * Returns a c_ScrollIndicator object taken from its shared pool allocator.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance88{
    static public c_ScrollIndicator m_Allocate(){
        return (c_ScrollIndicator)c_ScrollIndicator.m__pool.p_Allocate();
    }
}
