/*
 * Returns a c_DebugPrint object taken from the shared c_DebugPrint pool allocator.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance93{
    static public c_DebugPrint m_Allocate(){
        return (c_DebugPrint)c_DebugPrint.m__pool.p_Allocate();
    }
}
