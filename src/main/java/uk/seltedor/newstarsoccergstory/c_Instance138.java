/*
 * Takes a c_EX_Minus from the static c_EX_Minus.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance138{
    static public c_EX_Minus m_Allocate(){
        return (c_EX_Minus)c_EX_Minus.m__pool.p_Allocate();
    }
}
