package uk.seltedor.newstarsoccergstory;

/**
 * Exposes Tweener.tween. It is not constant, so each read returns the current value.
 */
class TweenExpression extends c_EX_NonInstantiated {
    public final TweenExpression init() {
        super.init();
        return this;
    }

    @Override
    public final float asFloat() {
        return c_Tweener.m_tween;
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
        // Skips the 5-character "tween" token.
        c_Phrase.m_toke += token().length();
        return this;
    }

    @Override
    public final c_Instantiatable createNew() {
        return new TweenExpression().init();
    }

    @Override
    public final c_Instantiatable getPool() {
        return pool;
    }

    @Override
    public final String token() {
        return "tween";
    }

    static TweenExpression pool = null;
    static TweenExpression instance = null;
}
