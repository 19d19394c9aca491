/*
 * Takes a c_GelSequence from the static c_GelSequence.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance27{
    static public c_GelSequence m_Allocate(){
        return (c_GelSequence)c_GelSequence.m__pool.p_Allocate();
    }
}
