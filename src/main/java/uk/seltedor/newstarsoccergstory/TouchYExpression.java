package uk.seltedor.newstarsoccergstory;

/**
 * Reads GelSheet.touch[1] as a float. It is not constant, so the current value is read on each
 * call.
 */
class TouchYExpression extends c_EX_NonInstantiated {
    public final TouchYExpression init() {
        super.init();
        return this;
    }

    @Override
    public final float asFloat() {
        return c_GelSheet.m_touch[1];
    }

    @Override
    public final String asString() {
        return String.valueOf(asFloat());
    }

    @Override
    public final boolean isComplete() {
        return true;
    }

    @Override
    public final boolean isConst() {
        return false;
    }

    @Override
    public final c_Expression make() {
        // Skips the 6-character "TouchY" token.
        c_Phrase.m_toke += token().length();
        return this;
    }

    @Override
    public final c_Instantiatable createNew() {
        return new TouchYExpression().init();
    }

    @Override
    public final c_Instantiatable getPool() {
        return pool;
    }

    @Override
    public final String token() {
        return "TouchY";
    }

    static TouchYExpression pool = null;
    static TouchYExpression instance = null;
}
