/*
 * Takes a c_GelTextFR from the static c_GelTextFR.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance18{
    static public c_GelTextFR m_Allocate(){
        return (c_GelTextFR)c_GelTextFR.m__pool.p_Allocate();
    }
}
