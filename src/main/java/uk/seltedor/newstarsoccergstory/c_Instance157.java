/*
 * Takes a c_EX_Or from the static c_EX_Or.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance157{
    static public c_EX_Or m_Allocate(){
        return (c_EX_Or)c_EX_Or.m__pool.p_Allocate();
    }
}
