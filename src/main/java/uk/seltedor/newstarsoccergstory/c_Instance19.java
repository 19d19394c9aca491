/*
 * Takes a c_GelTextFRAtt from the static c_GelTextFRAtt.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance19{
    static public c_GelTextFRAtt m_Allocate(){
        return (c_GelTextFRAtt)c_GelTextFRAtt.m__pool.p_Allocate();
    }
}
