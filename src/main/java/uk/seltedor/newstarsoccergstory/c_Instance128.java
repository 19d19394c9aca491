/*
 * Takes a c_FlushUnusedAssets from its shared pool; the cast assumes that type.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance128{
    static public c_FlushUnusedAssets m_Allocate(){
        return (c_FlushUnusedAssets)c_FlushUnusedAssets.m__pool.p_Allocate();
    }
}
