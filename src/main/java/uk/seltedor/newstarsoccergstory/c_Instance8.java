/*
 * Returns a c_GelSetIlluminationMap object taken from its shared pool allocator.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance8{
    static public c_GelSetIlluminationMap m_Allocate(){
        return (c_GelSetIlluminationMap)c_GelSetIlluminationMap.m__pool.p_Allocate();
    }
}
