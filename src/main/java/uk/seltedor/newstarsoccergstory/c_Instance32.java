/*
 * Takes a c_GelObject from the static c_GelObject.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance32{
    static public c_GelObject m_Allocate(){
        return (c_GelObject)c_GelObject.m__pool.p_Allocate();
    }
}
