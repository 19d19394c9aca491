/*
 * Takes a c_EX_ImageDownloaded from the static c_EX_ImageDownloaded.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance195{
    static public c_EX_ImageDownloaded m_Allocate(){
        return (c_EX_ImageDownloaded)c_EX_ImageDownloaded.m__pool.p_Allocate();
    }
}
