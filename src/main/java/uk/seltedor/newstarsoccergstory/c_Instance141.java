/*
 * Takes a c_EX_Saturate from the static c_EX_Saturate.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance141{
    static public c_EX_Saturate m_Allocate(){
        return (c_EX_Saturate)c_EX_Saturate.m__pool.p_Allocate();
    }
}
