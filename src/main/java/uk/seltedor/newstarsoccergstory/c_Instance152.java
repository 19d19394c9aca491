/*
 * Takes a c_DynamicProject from the static c_DynamicProject.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance152{
    static public c_DynamicProject m_Allocate(){
        return (c_DynamicProject)c_DynamicProject.m__pool.p_Allocate();
    }
}
