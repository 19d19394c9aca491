/*
 * Takes a c_Grab from the static c_Grab.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance66{
    static public c_Grab m_Allocate(){
        return (c_Grab)c_Grab.m__pool.p_Allocate();
    }
}
