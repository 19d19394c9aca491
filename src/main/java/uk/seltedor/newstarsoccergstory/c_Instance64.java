/*
 * Takes a c_ClearClick from the static c_ClearClick.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance64{
    static public c_ClearClick m_Allocate(){
        return (c_ClearClick)c_ClearClick.m__pool.p_Allocate();
    }
}
