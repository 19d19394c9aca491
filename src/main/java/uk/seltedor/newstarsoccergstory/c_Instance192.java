/*
 * Takes a c_EX_CurrentGel from the static c_EX_CurrentGel.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance192{
    static public c_EX_CurrentGel m_Allocate(){
        return (c_EX_CurrentGel)c_EX_CurrentGel.m__pool.p_Allocate();
    }
}
