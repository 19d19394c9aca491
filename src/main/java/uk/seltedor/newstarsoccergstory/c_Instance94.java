/*
 * Returns a c_ConsolePrint object taken from the shared c_ConsolePrint pool allocator.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance94{
    static public c_ConsolePrint m_Allocate(){
        return (c_ConsolePrint)c_ConsolePrint.m__pool.p_Allocate();
    }
}
