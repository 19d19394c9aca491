/*
 * Takes a c_EX_TempFloat from the static c_EX_TempFloat.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance5{
    static public c_EX_TempFloat m_Allocate(){
        return (c_EX_TempFloat)c_EX_TempFloat.m__pool.p_Allocate();
    }
}
