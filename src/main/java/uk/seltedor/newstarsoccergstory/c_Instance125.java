/*
 * Takes a c_NetworkStateCheckCatalogues from its shared pool; the cast assumes that type.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance125{
    static public c_NetworkStateCheckCatalogues m_Allocate(){
        return (c_NetworkStateCheckCatalogues)c_NetworkStateCheckCatalogues.m__pool.p_Allocate();
    }
}
