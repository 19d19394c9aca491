/*
 * Takes a c_DownloadAssets from its shared pool; the cast assumes that type.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance127{
    static public c_DownloadAssets m_Allocate(){
        return (c_DownloadAssets)c_DownloadAssets.m__pool.p_Allocate();
    }
}
