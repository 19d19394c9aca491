/*
 * Takes a c_SelectChild from the static c_SelectChild.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance61{
    static public c_SelectChild m_Allocate(){
        return (c_SelectChild)c_SelectChild.m__pool.p_Allocate();
    }
}
