/*
 * Sentinel node for PooledList: it starts linked to itself, which marks an empty list. Its
 * p_GetNode returns null, so the sentinel yields no node.
 */
package uk.seltedor.newstarsoccergstory;

class PooledHeadNode2 extends c_PooledNode2
{
    PooledHeadNode2(){}
    public final PooledHeadNode2 init()
    {
        super.m_PooledNode_new();
        this.m__succ = this;
        this.m__pred = this;
        return this;
    }
    @Override
    public final c_PooledNode2 p_GetNode()
    {
        return null;
    }
}
