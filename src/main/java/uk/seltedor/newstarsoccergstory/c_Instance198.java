/*
 * Takes a c_EX_CurrentSheet from the static c_EX_CurrentSheet.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance198{
    static public c_EX_CurrentSheet m_Allocate(){
        return (c_EX_CurrentSheet)c_EX_CurrentSheet.m__pool.p_Allocate();
    }
}
