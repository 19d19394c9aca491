/*
 * Takes a c_EX_TempExp from the static c_EX_TempExp.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance186{
    static public c_EX_TempExp m_Allocate(){
        return (c_EX_TempExp)c_EX_TempExp.m__pool.p_Allocate();
    }
}
