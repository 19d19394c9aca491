/*
 * Takes a c_GelCls from the static c_GelCls.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance45{
    static public c_GelCls m_Allocate(){
        return (c_GelCls)c_GelCls.m__pool.p_Allocate();
    }
}
