/*
 * Takes a c_GelDrawModelShadow from its shared pool; the cast assumes that type.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance13{
    static public c_GelDrawModelShadow m_Allocate(){
        return (c_GelDrawModelShadow)c_GelDrawModelShadow.m__pool.p_Allocate();
    }
}
