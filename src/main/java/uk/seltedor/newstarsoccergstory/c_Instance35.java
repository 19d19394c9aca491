/*
 * Takes a c_GelDissolve from the static c_GelDissolve.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance35{
    static public c_GelDissolve m_Allocate(){
        return (c_GelDissolve)c_GelDissolve.m__pool.p_Allocate();
    }
}
