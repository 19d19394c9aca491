/*
 * Takes a c_EX_And from the static c_EX_And.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance156{
    static public c_EX_And m_Allocate(){
        return (c_EX_And)c_EX_And.m__pool.p_Allocate();
    }
}
