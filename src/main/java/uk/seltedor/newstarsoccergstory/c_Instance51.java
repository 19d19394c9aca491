/*
 * Takes a c_Fader from the static c_Fader.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance51{
    static public c_Fader m_Allocate(){
        return (c_Fader)c_Fader.m__pool.p_Allocate();
    }
}
