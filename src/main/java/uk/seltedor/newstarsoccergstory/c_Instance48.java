/*
 * Takes a c_Spinner from the static c_Spinner.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance48{
    static public c_Spinner m_Allocate(){
        return (c_Spinner)c_Spinner.m__pool.p_Allocate();
    }
}
