/*
 * Returns a c_MessageExp object taken from the shared c_MessageExp pool allocator.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance92{
    static public c_MessageExp m_Allocate(){
        return (c_MessageExp)c_MessageExp.m__pool.p_Allocate();
    }
}
