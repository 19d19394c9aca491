/*
 * Takes a c_EX_NotOneOf from the static c_EX_NotOneOf.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance166{
    static public c_EX_NotOneOf m_Allocate(){
        return (c_EX_NotOneOf)c_EX_NotOneOf.m__pool.p_Allocate();
    }
}
