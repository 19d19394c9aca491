/*
 * Takes a c_EX_Divide from the static c_EX_Divide.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance139{
    static public c_EX_Divide m_Allocate(){
        return (c_EX_Divide)c_EX_Divide.m__pool.p_Allocate();
    }
}
