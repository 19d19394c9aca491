/*
 * Holds c_Gel values in a circular doubly linked list around a PooledHeadNode sentinel. Nodes come
 * from c_PooledNode.m_Allocate, and clear splices all of them back into the static
 * c_PooledNode.m_pool. absorb moves another list's nodes onto this one in constant time.
 */
package uk.seltedor.newstarsoccergstory;

class PooledList2 extends c_Instantiatable
{
    static PooledList2 pool = null;
    c_PooledNode head;
    PooledList2()
    {
        this.head = new PooledHeadNode().init();
    }
    public final PooledList2 init()
    {
        super.m_Instantiatable_new();
        return this;
    }
    /**
     * Moves every node of src onto the end of this list and leaves src empty. For example, H→A and
     * S→B→C become H→A→B→C→H, with S linked only to itself. An empty src changes nothing.
     */
    public final int absorb(PooledList2 src)
    {
        if(!src.isEmpty())
        {
            if(this.isEmpty())
            {
                // When this list is empty, its sentinel takes over src's first and last nodes, and
                // those nodes are pointed back at this sentinel.
                this.head.succ = src.head.succ;
                this.head.pred = src.head.pred;
                this.head.succ.pred = this.head;
                this.head.pred.succ = this.head;
                src.head.succ = src.head;
                src.head.pred = src.head;
            }
            else
            {
                // Joins this list's tail to src's first node and src's last node back to this
                // sentinel. The old tail is read through head.pred before head.pred is replaced.
                this.head.pred.succ = src.head.succ;
                src.head.succ.pred = this.head.pred;
                src.head.pred.succ = this.head;
                this.head.pred = src.head.pred;
                src.head.succ = src.head;
                src.head.pred = src.head;
            }
        }
        return 0;
    }
    public final c_PooledNode addLast(c_Gel gel)
    {
        // Hands m_Allocate the sentinel and the current tail node as the new node's neighbours.
        return c_PooledNode.m_Allocate(this.head, this.head.pred, gel);
    }
    public final int clear()
    {
        c_PooledNode cursor = this.head.succ;
        if(cursor != this.head)
        {
            while(cursor != this.head)
            {
                cursor.m__data = null;
                cursor = cursor.succ;
            }
            // Splice the whole chain back into the shared node pool
            c_PooledNode nodePool = c_PooledNode.m_pool;
            this.head.succ.pred = nodePool;
            this.head.pred.succ = nodePool.succ;
            nodePool.succ.pred = this.head.pred;
            nodePool.succ = this.head.succ;
            this.head.succ = this.head;
            this.head.pred = this.head;
        }
        return 0;
    }
    public final c_PooledNode firstNode()
    {
        if(this.head.succ != this.head)
        {
            return this.head.succ;
        }
        return null;
    }
    public final boolean isEmpty()
    {
        if(this.head.succ == this.head)
        {
            return true;
        }
        return false;
    }
    @Override
    final public int p_Shelve()
    {
        // Clearing first returns every node to c_PooledNode.m_pool before the list itself is
        // shelved.
        this.clear();
        super.p_Shelve();
        return 0;
    }
    @Override
    final public c_Instantiatable p__Fact()
    {
        return new PooledList2().init();
    }
    @Override
    final public c_Instantiatable p__Pool()
    {
        return PooledList2.pool;
    }
}
