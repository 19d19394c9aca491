/*
 * Takes a c_SetExp from the static c_SetExp.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance134{
    static public c_SetExp m_Allocate(){
        return (c_SetExp)c_SetExp.m__pool.p_Allocate();
    }
}
