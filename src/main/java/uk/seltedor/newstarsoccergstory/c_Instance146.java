/*
 * Takes a c_Call from the static c_Call.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance146{
    static public c_Call m_Allocate(){
        return (c_Call)c_Call.m__pool.p_Allocate();
    }
}
