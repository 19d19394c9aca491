/*
 * Takes a c_GelSheet from the static c_GelSheet.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance40{
    static public c_GelSheet m_Allocate(){
        return (c_GelSheet)c_GelSheet.m__pool.p_Allocate();
    }
}
