/*
 * Takes a c_EX_CurrentSheetParent from the static c_EX_CurrentSheetParent.m__pool and casts it
 * back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance199{
    static public c_EX_CurrentSheetParent m_Allocate(){
        return (c_EX_CurrentSheetParent)c_EX_CurrentSheetParent.m__pool.p_Allocate();
    }
}
