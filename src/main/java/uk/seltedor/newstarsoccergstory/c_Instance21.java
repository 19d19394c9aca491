/*
 * Takes a c_GelTextBoxFRAtt from the static c_GelTextBoxFRAtt.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance21{
    static public c_GelTextBoxFRAtt m_Allocate(){
        return (c_GelTextBoxFRAtt)c_GelTextBoxFRAtt.m__pool.p_Allocate();
    }
}
