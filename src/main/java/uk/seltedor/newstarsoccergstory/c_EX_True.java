package uk.seltedor.newstarsoccergstory;

class c_EX_True extends c_EX_NonInstantiated {
    public final c_EX_True init() {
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
    public final float compareValue(c_Expression e) {
        // Compares as 1, so a value of 1 gives 0 and a value of 0 gives 1.
        return 1 - e.p_AsFloat();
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
    public final c_Expression make() {
        c_Phrase.toke += token().length();
        // Every parsed "true" yields the shared static instance, not this object.
        return c_EX_True.m_inst;
    }

    @Override
    public final c_Instantiatable createNew() {
        return new c_EX_True().init();
    }

    @Override
    public final c_Instantiatable getPool() {
        return pool;
    }

    @Override
    public final String token() {
        return "true";
    }

    static c_EX_True pool = null;
    static c_EX_True m_inst = null;
}
