/*
 * Takes a c_Func from the static c_Func.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_InstanceFunc{
    static public c_Func m_Allocate(){
        return (c_Func)c_Func.m__pool.p_Allocate();
    }
}
