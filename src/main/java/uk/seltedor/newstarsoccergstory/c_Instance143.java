/*
 * Takes a c_EX_ColLerp from the static c_EX_ColLerp.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance143{
    static public c_EX_ColLerp m_Allocate(){
        return (c_EX_ColLerp)c_EX_ColLerp.m__pool.p_Allocate();
    }
}
