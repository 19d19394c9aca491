/*
 * Takes a c_GelTextBoxFR from the static c_GelTextBoxFR.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance20{
    static public c_GelTextBoxFR m_Allocate(){
        return (c_GelTextBoxFR)c_GelTextBoxFR.m__pool.p_Allocate();
    }
}
