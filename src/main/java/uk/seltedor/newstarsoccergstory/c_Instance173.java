/*
 * Takes a c_EX_Sqrt from the static c_EX_Sqrt.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance173{
    static public c_EX_Sqrt m_Allocate(){
        return (c_EX_Sqrt)c_EX_Sqrt.m__pool.p_Allocate();
    }
}
