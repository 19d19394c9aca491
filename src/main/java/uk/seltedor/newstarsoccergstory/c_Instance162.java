/*
 * Takes a c_EX_Less from the static c_EX_Less.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance162{
    static public c_EX_Less m_Allocate(){
        return (c_EX_Less)c_EX_Less.m__pool.p_Allocate();
    }
}
