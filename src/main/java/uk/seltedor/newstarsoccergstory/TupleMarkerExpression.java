package uk.seltedor.newstarsoccergstory;

class TupleMarkerExpression extends c_EX_NonInstantiated {
    public final TupleMarkerExpression init() {
        super.init();
        return this;
    }

    /**
     * Reports blocking on both the left and the right.
     */
    @Override
    public final boolean blocksLeft() {
        return true;
    }

    @Override
    public final boolean blocksRight() {
        return true;
    }

    @Override
    public final c_PooledNode2 collapse(c_PooledNode2 node) {
        // Collapsing leaves the marker in place and moves to the next node.
        return node.p_NextNode();
    }

    @Override
    public final boolean isComplete() {
        return true;
    }

    @Override
    public final c_Instantiatable createNew() {
        return new TupleMarkerExpression().init();
    }

    @Override
    public final c_Instantiatable getPool() {
        return pool;
    }

    static TupleMarkerExpression pool = null;
    static c_Expression instance = null;
}
