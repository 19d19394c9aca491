/*
 * Takes a c_EX_EndsWith from the static c_EX_EndsWith.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance168{
    static public c_EX_EndsWith m_Allocate(){
        return (c_EX_EndsWith)c_EX_EndsWith.m__pool.p_Allocate();
    }
}
