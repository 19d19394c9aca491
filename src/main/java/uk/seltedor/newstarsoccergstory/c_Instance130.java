/*
 * Takes a c_ToUpperCase from its shared pool; the cast assumes that type.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance130{
    static public c_ToUpperCase m_Allocate(){
        return (c_ToUpperCase)c_ToUpperCase.m__pool.p_Allocate();
    }
}
