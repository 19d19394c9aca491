/*
 * Takes a c_RequestCatalogue from its shared pool; the cast assumes that type.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance126{
    static public c_RequestCatalogue m_Allocate(){
        return (c_RequestCatalogue)c_RequestCatalogue.m__pool.p_Allocate();
    }
}
