/*
 * Takes a c_EX_Probe from the static c_EX_Probe.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance194{
    static public c_EX_Probe m_Allocate(){
        return (c_EX_Probe)c_EX_Probe.m__pool.p_Allocate();
    }
}
