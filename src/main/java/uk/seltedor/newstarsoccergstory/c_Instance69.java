/*
 * Takes a c_Readout from the static c_Readout.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance69{
    static public c_Readout m_Allocate(){
        return (c_Readout)c_Readout.m__pool.p_Allocate();
    }
}
