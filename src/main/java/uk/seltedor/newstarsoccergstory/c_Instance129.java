/*
 * Takes a c_DownloadImage from its shared pool; the cast assumes that type.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance129{
    static public c_DownloadImage m_Allocate(){
        return (c_DownloadImage)c_DownloadImage.m__pool.p_Allocate();
    }
}
