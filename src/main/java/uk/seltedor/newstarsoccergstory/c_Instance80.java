/*
 * Returns a c_RandomTweak object taken from the shared c_RandomTweak pool allocator.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance80{
    static public c_RandomTweak m_Allocate(){
        return (c_RandomTweak)c_RandomTweak.m__pool.p_Allocate();
    }
}
