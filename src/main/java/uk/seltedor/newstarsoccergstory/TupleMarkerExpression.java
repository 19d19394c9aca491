/*
 * Expression that is always complete, blocks both of its neighbours, and collapses by returning
 * the following node unchanged.
 */
package uk.seltedor.newstarsoccergstory;

class TupleMarkerExpression extends c_EX_NonInstantiated {
    public final TupleMarkerExpression init() {
        super.m_EX_NonInstantiated_new();
        return this;
    }

    @Override
    public final boolean p_BlockLeft() {
        return true;
    }

    @Override
    public final boolean p_BlockRight() {
        return true;
    }

    @Override
    public final c_PooledNode2 p_Collapse(c_PooledNode2 node) {
        // Nothing around it is merged; the next node is returned as it is.
        return node.p_NextNode();
    }

    @Override
    public final boolean p_Complete() {
        return true;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return new TupleMarkerExpression().init();
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return pool;
    }

    static TupleMarkerExpression pool = null;
    static c_Expression inst = null;
}
