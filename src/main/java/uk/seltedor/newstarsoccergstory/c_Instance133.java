/*
 * Takes a c_Assign from the static c_Assign.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance133{
    static public c_Assign m_Allocate(){
        return (c_Assign)c_Assign.m__pool.p_Allocate();
    }
}
