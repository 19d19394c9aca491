/*
 * Takes a c_EX_LocalisedString from the static c_EX_LocalisedString.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance182{
    static public c_EX_LocalisedString m_Allocate(){
        return (c_EX_LocalisedString)c_EX_LocalisedString.m__pool.p_Allocate();
    }
}
