/*
 * Takes a c_EX_Modulo from the static c_EX_Modulo.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance142{
    static public c_EX_Modulo m_Allocate(){
        return (c_EX_Modulo)c_EX_Modulo.m__pool.p_Allocate();
    }
}
