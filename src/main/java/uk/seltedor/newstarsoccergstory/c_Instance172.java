/*
 * Takes a c_EX_Curve from the static c_EX_Curve.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance172{
    static public c_EX_Curve m_Allocate(){
        return (c_EX_Curve)c_EX_Curve.m__pool.p_Allocate();
    }
}
