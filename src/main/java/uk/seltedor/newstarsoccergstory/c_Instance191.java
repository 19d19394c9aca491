/*
 * Takes a c_EX_Shell from the static c_EX_Shell.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance191{
    static public c_EX_Shell m_Allocate(){
        return (c_EX_Shell)c_EX_Shell.m__pool.p_Allocate();
    }
}
