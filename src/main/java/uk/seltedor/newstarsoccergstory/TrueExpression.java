package uk.seltedor.newstarsoccergstory;

class TrueExpression extends NonInstantiatedExpression {
    public final TrueExpression init() {
        super.init();
        return this;
    }

    @Override
    public final boolean asBool() {
        return true;
    }

    @Override
    public final float asFloat() {
        return 1;
    }

    @Override
    public final String asString() {
        return "true";
    }

    @Override
    public final float compareValue(Expression e) {
        // Compares as 1, so a value of 1 gives 0 and a value of 0 gives 1.
        return 1 - e.asFloat();
    }

    @Override
    public final boolean isComplete() {
        return true;
    }

    @Override
    public final boolean isConst() {
        // Constant: the value never changes.
        return true;
    }

    @Override
    public final Expression make() {
        Phrase.toke += token().length();
        // Every parsed "true" yields the shared static instance, not this object.
        return TrueExpression.instance;
    }

    @Override
    public final Instantiatable createNew() {
        return new TrueExpression().init();
    }

    @Override
    public final Instantiatable getPool() {
        return pool;
    }

    @Override
    public final String token() {
        return "true";
    }

    static TrueExpression pool = null;
    static TrueExpression instance = null;
}
