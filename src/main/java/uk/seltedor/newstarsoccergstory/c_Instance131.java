/*
 * Takes a c_ToLowerCase from its shared pool; the cast assumes that type.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance131{
    static public c_ToLowerCase m_Allocate(){
        return (c_ToLowerCase)c_ToLowerCase.m__pool.p_Allocate();
    }
}
