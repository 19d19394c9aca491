/*
 * Takes a c_EX_Atan2 from the static c_EX_Atan2.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance196{
    static public c_EX_Atan2 m_Allocate(){
        return (c_EX_Atan2)c_EX_Atan2.m__pool.p_Allocate();
    }
}
