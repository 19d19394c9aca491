/*
 * Sentinel node for a PooledList2: it starts linked to itself, which marks an empty list. Its
 * p_GetNode returns null, so the sentinel yields no node.
 */
package uk.seltedor.newstarsoccergstory;

class PooledHeadNode extends c_PooledNode
{
    PooledHeadNode(){}
    public final PooledHeadNode init()
    {
        super.m_PooledNode_new();
        this.succ = this;
        this.pred = this;
        return this;
    }
    @Override
    public final c_PooledNode p_GetNode()
    {
        return null;
    }
}
