/*
 * Takes a c_DebugStopper from the static c_DebugStopper.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance44{
    static public c_DebugStopper m_Allocate(){
        return (c_DebugStopper)c_DebugStopper.m__pool.p_Allocate();
    }
}
