package uk.seltedor.newstarsoccergstory;

/**
 * Reports whether bb_touch.g_GTouchReleased2(0, 0) holds. It is not constant, so the state is read
 * again on every evaluation.
 */
class TouchReleasedExpression extends c_EX_NonInstantiated {
    public final TouchReleasedExpression init() {
        super.init();
        return this;
    }

    @Override
    public final boolean asBool() {
        return bb_touch.g_GTouchReleased2(0, 0);
    }

    @Override
    public final float asFloat() {
        // A release reads as 1 and no release reads as 0.
        return bb_touch.g_GTouchReleased2(0, 0) ? 1.0f : 0;
    }

    @Override
    public final String asString() {
        return bb_touch.g_GTouchReleased2(0, 0) ? "True" : "False";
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
        // Skips the 13-character "TouchReleased" token.
        c_Phrase.m_toke += token().length();
        return this;
    }

    @Override
    public final c_Instantiatable createNew() {
        return new TouchReleasedExpression().init();
    }

    @Override
    public final c_Instantiatable getPool() {
        return pool;
    }

    @Override
    public final String token() {
        return "TouchReleased";
    }

    static TouchReleasedExpression pool = null;

    static TouchReleasedExpression instance = null;
}
