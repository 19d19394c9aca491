/*
 * Takes a c_EX_Multiply from the static c_EX_Multiply.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance140{
    static public c_EX_Multiply m_Allocate(){
        return (c_EX_Multiply)c_EX_Multiply.m__pool.p_Allocate();
    }
}
