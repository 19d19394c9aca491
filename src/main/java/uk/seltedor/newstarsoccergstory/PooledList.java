/*
 * Holds c_Expression values in a circular doubly linked list built around a sentinel head. Nodes
 * come from c_PooledNode2.m_Allocate, and clear hands the whole chain back to the static
 * c_PooledNode2.m_pool in a constant number of link changes. p_Shelve clears first, so a list goes
 * back to its own pool holding no nodes.
 */
package uk.seltedor.newstarsoccergstory;

class PooledList extends c_Instantiatable
{
    static PooledList pool = null;
    c_PooledNode2 head;
    PooledList()
    {
        this.head = new PooledHeadNode2().init();
    }
    public PooledList init()
    {
        super.m_Instantiatable_new();
        return this;
    }
    public final c_PooledNode2 addLast3(c_Expression expression)
    {
        // Hands m_Allocate the sentinel and the current tail node as the new node's neighbours.
        return c_PooledNode2.m_Allocate(this.head, this.head.m__pred, expression);
    }
    public final int clear()
    {
        c_PooledNode2 cursor = this.head.m__succ;
        if(cursor != this.head)
        {
            while(cursor != this.head)
            {
                // Drops each node's data reference before the node is returned to the shared pool.
                cursor.m__data = null;
                cursor = cursor.m__succ;
            }
            // Splice the whole chain back into the shared node pool
            c_PooledNode2 nodePool = c_PooledNode2.m_pool;
            // nodePool.m__succ must be read before it is overwritten. For example, pool P→Q and
            // list H→A→B→H end up as P→A→B→Q, with H linked only to itself.
            this.head.m__succ.m__pred = nodePool;
            this.head.m__pred.m__succ = nodePool.m__succ;
            nodePool.m__succ.m__pred = this.head.m__pred;
            nodePool.m__succ = this.head.m__succ;
            this.head.m__succ = this.head;
            this.head.m__pred = this.head;
        }
        return 0;
    }
    public int count()
    {
        int amount = 0;
        c_PooledNode2 cursor = this.head.m__succ;
        while(cursor != this.head)
        {
            cursor = cursor.m__succ;
            amount += 1;
        }
        return amount;
    }
    /**
     * Does not check for emptiness; on an empty list it returns the sentinel's own m__data.
     */
    public final c_Expression first()
    {
        return this.head.m__succ.m__data;
    }
    public final c_PooledNode2 firstNode()
    {
        if(this.head.m__succ != this.head)
        {
            return this.head.m__succ;
        }
        return null;
    }
    public final boolean isEmpty()
    {
        if(this.head.m__succ == this.head)
        {
            return true;
        }
        return false;
    }
    public final c_PooledNode2 lastNode()
    {
        if(this.head.m__pred != this.head)
        {
            return this.head.m__pred;
        }
        return null;
    }
    @Override
    public int p_Shelve()
    {
        // Clearing before shelving means the shelved list holds no nodes, and its nodes are
        // already back in c_PooledNode2.m_pool.
        this.clear();
        super.p_Shelve();
        return 0;
    }
    @Override
    public c_Instantiatable p__Fact()
    {
        return new PooledList().init();
    }
    @Override
    public c_Instantiatable p__Pool()
    {
        return PooledList.pool;
    }
}
