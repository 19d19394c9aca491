/*
 * Takes a c_EX_OneOf from the static c_EX_OneOf.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance165{
    static public c_EX_OneOf m_Allocate(){
        return (c_EX_OneOf)c_EX_OneOf.m__pool.p_Allocate();
    }
}
