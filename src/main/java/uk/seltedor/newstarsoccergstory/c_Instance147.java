/*
 * Takes a c_Collider from the static c_Collider.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance147{
    static public c_Collider m_Allocate(){
        return (c_Collider)c_Collider.m__pool.p_Allocate();
    }
}
