/*
 * Takes a c_Shine from the static c_Shine.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance62{
    static public c_Shine m_Allocate(){
        return (c_Shine)c_Shine.m__pool.p_Allocate();
    }
}
