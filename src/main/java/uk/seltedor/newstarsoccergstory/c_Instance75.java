/*
 * Returns a c_Skew object taken from the shared c_Skew pool allocator.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance75{
    static public c_Skew m_Allocate(){
        return (c_Skew)c_Skew.m__pool.p_Allocate();
    }
}
