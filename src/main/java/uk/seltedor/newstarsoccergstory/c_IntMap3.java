/*
 * Specialises c_Map21 for int keys, ordered by difference; equal keys give 0.
 */
package uk.seltedor.newstarsoccergstory;

class c_IntMap3 extends c_Map21{
    public final c_IntMap3 m_IntMap_new(){
        super.m_Map_new();
        return this;
    }
    
    //methods
    @Override
    public final int p_Compare5(int lhs,int rhs){
        return (lhs-rhs);
    }
}
