/*
 * Takes a c_GelDuring from the static c_GelDuring.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance25{
    static public c_GelDuring m_Allocate(){
        return (c_GelDuring)c_GelDuring.m__pool.p_Allocate();
    }
}
