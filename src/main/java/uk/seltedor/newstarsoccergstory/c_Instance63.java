/*
 * Takes a c_Click from the static c_Click.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance63{
    static public c_Click m_Allocate(){
        return (c_Click)c_Click.m__pool.p_Allocate();
    }
}
