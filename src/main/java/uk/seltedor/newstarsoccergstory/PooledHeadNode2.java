package uk.seltedor.newstarsoccergstory;

/**
 * Sentinel for PooledNode2 lists; it links to itself when the list is empty and holds no entry.
 */
class PooledHeadNode2 extends c_PooledNode2
{
    PooledHeadNode2(){}
    public final PooledHeadNode2 init()
    {
        super.init();
        this.succ = this;
        this.pred = this;
        return this;
    }
    @Override
    public final c_PooledNode2 getNode()
    {
        return null;
    }
}
