/*
 * Takes a c_SetColourValues from the static c_SetColourValues.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance150{
    static public c_SetColourValues m_Allocate(){
        return (c_SetColourValues)c_SetColourValues.m__pool.p_Allocate();
    }
}
