/*
 * Takes a c_ChildrenOffset from the static c_ChildrenOffset.m__pool and casts it back.
 */
package uk.seltedor.newstarsoccergstory;

class c_Instance74{
    static public c_ChildrenOffset m_Allocate(){
        return (c_ChildrenOffset)c_ChildrenOffset.m__pool.p_Allocate();
    }
}
