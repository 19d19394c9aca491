/*
 * Bracket expression that holds a parsed c_Phrase as its contents. It counts as complete once
 * contents is set, and that changes how it collapses and what it releases when shelved.
 */
package uk.seltedor.newstarsoccergstory;

class TupleExpression extends c_EX_OpenBracket {
    public final TupleExpression init(c_Phrase contents) {
        super.m_EX_OpenBracket_new();
        this.contents = contents;
        return this;
    }

    public final TupleExpression init() {
        super.m_EX_OpenBracket_new();
        return this;
    }

    @Override
    public final c_PooledNode2 p_Collapse(c_PooledNode2 node) {
        // A complete tuple skips the bracket collapse of c_EX_OpenBracket and just returns the
        // following node.
        if (p_Complete()) {
            return node.p_NextNode();
        }

        return super.p_Collapse(node);
    }

    @Override
    public final boolean p_Complete() {
        return contents != null;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return new TupleExpression().init();
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return pool;
    }

    @Override
    public final int p_Shelve() {
        // Contents are shelved and cleared first, so the pooled object carries no phrase into its
        // next use.
        if (contents != null) {
            contents.p_Shelve();
            contents = null;
        }

        p__Pool().p_InsertAfter(this);
        return 0;
    }

    c_Phrase contents = null;

    static TupleExpression pool = null;
}
