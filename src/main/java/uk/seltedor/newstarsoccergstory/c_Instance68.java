/*
 * Takes a c_ProgressBar from the static c_ProgressBar.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance68{
    static public c_ProgressBar m_Allocate(){
        return (c_ProgressBar)c_ProgressBar.m__pool.p_Allocate();
    }
}
