/*
 * Takes a c_EX_ParentGel from the static c_EX_ParentGel.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance193{
    static public c_EX_ParentGel m_Allocate(){
        return (c_EX_ParentGel)c_EX_ParentGel.m__pool.p_Allocate();
    }
}
