/*
 * Takes a c_EX_Max from the static c_EX_Max.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance177{
    static public c_EX_Max m_Allocate(){
        return (c_EX_Max)c_EX_Max.m__pool.p_Allocate();
    }
}
