/*
 * Script expression "tween" that reads c_Tweener.m_tween as a float at each call. It is never
 * constant, and parsing reuses this single object.
 */
package uk.seltedor.newstarsoccergstory;

class TweenExpression extends c_EX_NonInstantiated {
    public final TweenExpression init() {
        super.m_EX_NonInstantiated_new();
        return this;
    }

    @Override
    public final float p_AsFloat() {
        return c_Tweener.m_tween;
    }

    @Override
    public final boolean p_Complete() {
        return true;
    }

    @Override
    public final boolean p_IsConst() {
        return false;
    }

    @Override
    public final c_Expression p_Make() {
        // Advances m_toke by 5, the length of "tween", so the cursor lands just past the token.
        c_Phrase.m_toke += p_token().length();
        return this;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return new TweenExpression().init();
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return pool;
    }

    @Override
    public final String p_token() {
        return "tween";
    }

    static TweenExpression pool = null;
    static TweenExpression instance = null;
}
