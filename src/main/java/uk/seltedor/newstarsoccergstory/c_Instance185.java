/*
 * Takes a c_EX_TempColour from the static c_EX_TempColour.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance185{
    static public c_EX_TempColour m_Allocate(){
        return (c_EX_TempColour)c_EX_TempColour.m__pool.p_Allocate();
    }
}
