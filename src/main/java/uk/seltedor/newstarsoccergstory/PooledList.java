package uk.seltedor.newstarsoccergstory;

/**
 * Pooled circular doubly linked list of Expressions with a sentinel head; its nodes come from and
 * go back to PooledNode2.pool.
 */
class PooledList extends Instantiatable
{
    static PooledList pool = null;
    PooledNode2 head;
    PooledList()
    {
        this.head = new PooledHeadNode2().init();
    }
    public final PooledList init()
    {
        super.init();
        return this;
    }
    public final PooledNode2 addLast(Expression expression)
    {
        // Links a pooled node after the current tail (head.pred).
        return PooledNode2.allocate(this.head, this.head.pred, expression);
    }
    public final int clear()
    {
        PooledNode2 cursor = this.head.succ;
        if(cursor != this.head)
        {
            // Data is nulled first so pooled nodes keep no Expressions reachable.
            while(cursor != this.head)
            {
                cursor.data = null;
                cursor = cursor.succ;
            }
            // Splice the whole chain back into the shared node pool
            PooledNode2 nodePool = PooledNode2.pool;
            // Inserts the whole chain right after the pool node in constant time, whatever its
            // length; the head is then reset to empty.
            this.head.succ.pred = nodePool;
            this.head.pred.succ = nodePool.succ;
            nodePool.succ.pred = this.head.pred;
            nodePool.succ = this.head.succ;
            this.head.succ = this.head;
            this.head.pred = this.head;
        }
        return 0;
    }
    public int count()
    {
        // Walks the whole list, so the cost grows with its length.
        int amount = 0;
        PooledNode2 cursor = this.head.succ;
        while(cursor != this.head)
        {
            cursor = cursor.succ;
            amount += 1;
        }
        return amount;
    }
    public final Expression first()
    {
        return this.head.succ.data;
    }
    public final PooledNode2 firstNode()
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
    public final PooledNode2 lastNode()
    {
        if(this.head.pred != this.head)
        {
            return this.head.pred;
        }
        return null;
    }
    @Override
    public int shelve()
    {
        // Clearing first returns the nodes to the node pool before the list itself is shelved.
        this.clear();
        super.shelve();
        return 0;
    }
    @Override
    public Instantiatable create()
    {
        return new PooledList().init();
    }
    @Override
    public Instantiatable getPool()
    {
        return PooledList.pool;
    }
}
