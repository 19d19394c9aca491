/*
 * Takes a c_GelCrowd from the static c_GelCrowd.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance200{
    static public c_GelCrowd m_Allocate(){
        return (c_GelCrowd)c_GelCrowd.m__pool.p_Allocate();
    }
}
