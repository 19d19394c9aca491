/*
 * Returns a c_GelUnpackAnimFrame object taken from its shared pool allocator.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance9{
    static public c_GelUnpackAnimFrame m_Allocate(){
        return (c_GelUnpackAnimFrame)c_GelUnpackAnimFrame.m__pool.p_Allocate();
    }
}
