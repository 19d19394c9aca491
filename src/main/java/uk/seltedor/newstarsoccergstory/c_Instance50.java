/*
 * Takes a c_Delay from the static c_Delay.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance50{
    static public c_Delay m_Allocate(){
        return (c_Delay)c_Delay.m__pool.p_Allocate();
    }
}
