/*
 * Takes a c_EX_Not from the static c_EX_Not.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance158{
    static public c_EX_Not m_Allocate(){
        return (c_EX_Not)c_EX_Not.m__pool.p_Allocate();
    }
}
