/*
 * Takes a c_Press from the static c_Press.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance65{
    static public c_Press m_Allocate(){
        return (c_Press)c_Press.m__pool.p_Allocate();
    }
}
