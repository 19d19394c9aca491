/*
 * Takes a c_Mover from the static c_Mover.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance47{
    static public c_Mover m_Allocate(){
        return (c_Mover)c_Mover.m__pool.p_Allocate();
    }
}
