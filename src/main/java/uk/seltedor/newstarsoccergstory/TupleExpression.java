package uk.seltedor.newstarsoccergstory;

class TupleExpression extends c_EX_OpenBracket {
    public final TupleExpression init(c_Phrase contents) {
        super.init();
        this.contents = contents;
        return this;
    }

    public final TupleExpression init() {
        super.init();
        return this;
    }

    @Override
    public final c_PooledNode2 collapse(c_PooledNode2 node) {
        // A tuple whose contents are already set is resolved, so collapsing just moves to the next
        // node.
        if (isComplete()) {
            return node.p_NextNode();
        }

        return super.collapse(node);
    }

    @Override
    public final boolean isComplete() {
        // Complete exactly when a contents phrase is attached.
        return contents != null;
    }

    @Override
    public final c_Instantiatable createNew() {
        return new TupleExpression().init();
    }

    @Override
    public final c_Instantiatable getPool() {
        return pool;
    }

    @Override
    public final int shelve() {
        // Shelves the owned contents and clears the field, so a reused tuple starts empty.
        if (contents != null) {
            contents.shelve();
            contents = null;
        }

        // Returns this tuple to its pool.
        getPool().p_InsertAfter(this);
        return 0;
    }

    c_Phrase contents = null;

    static TupleExpression pool = null;
}
