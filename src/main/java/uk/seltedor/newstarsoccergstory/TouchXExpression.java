package uk.seltedor.newstarsoccergstory;

/**
 * Reads GelSheet.touch[0] as a float. It is not constant, so the current value is read on each
 * call.
 */
class TouchXExpression extends c_EX_NonInstantiated {
    public final TouchXExpression init() {
        super.init();
        return this;
    }

    @Override
    public final float asFloat() {
        return c_GelSheet.m_touch[0];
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
        // Skips the 6-character "TouchX" token.
        c_Phrase.m_toke += token().length();
        return this;
    }

    @Override
    public final c_Instantiatable createNew() {
        return new TouchXExpression().init();
    }

    @Override
    public final c_Instantiatable getPool() {
        return pool;
    }

    @Override
    public final String token() {
        return "TouchX";
    }

    static TouchXExpression pool = null;
    static TouchXExpression instance = null;
}
