/*
 * Returns a c_ModifyTweak object taken from the shared c_ModifyTweak pool allocator.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance81{
    static public c_ModifyTweak m_Allocate(){
        return (c_ModifyTweak)c_ModifyTweak.m__pool.p_Allocate();
    }
}
