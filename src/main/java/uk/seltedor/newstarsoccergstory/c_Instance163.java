/*
 * Takes a c_EX_Equal from the static c_EX_Equal.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance163{
    static public c_EX_Equal m_Allocate(){
        return (c_EX_Equal)c_EX_Equal.m__pool.p_Allocate();
    }
}
