/*
 * Returns a c_DoIf object taken from the shared c_DoIf pool allocator.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance84{
    static public c_DoIf m_Allocate(){
        return (c_DoIf)c_DoIf.m__pool.p_Allocate();
    }
}
