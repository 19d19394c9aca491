/*
 * Takes a c_EX_Min from the static c_EX_Min.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance178{
    static public c_EX_Min m_Allocate(){
        return (c_EX_Min)c_EX_Min.m__pool.p_Allocate();
    }
}
