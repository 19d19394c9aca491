/*
 * Script expression that gives bb_touch.g_GTouchReleased2(0, 0) as a bool, a float or text. When
 * parsed, it matches its token, moves the cursor past it and hands back this same object rather
 * than a new one.
 */
package uk.seltedor.newstarsoccergstory;

/**
 * Reports whether bb_touch.g_GTouchReleased2(0, 0) holds. It is not constant, so the state is read
 * again on every evaluation.
 */
class TouchReleasedExpression extends c_EX_NonInstantiated {
    public final TouchReleasedExpression init() {
        super.m_EX_NonInstantiated_new();
        return this;
    }

    @Override
    public final boolean p_AsBool() {
        return bb_touch.g_GTouchReleased2(0, 0);
    }

    @Override
    public final float p_AsFloat() {
        // Maps true to 1.0 and false to 0, so numeric contexts can test it.
        return bb_touch.g_GTouchReleased2(0, 0) ? 1.0f : 0;
    }

    @Override
    public final String p_AsString() {
        // "True" starts with T, so a VarStringExpression holding this text reads back as true.
        return bb_touch.g_GTouchReleased2(0, 0) ? "True" : "False";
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
        // Skips the 13 characters of "TouchReleased" in c_Phrase.m_line; every use shares this
        // object, which keeps no per-use state.
        c_Phrase.m_toke += p_token().length();
        return this;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return new TouchReleasedExpression().init();
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return pool;
    }

    @Override
    public final String p_token() {
        return "TouchReleased";
    }

    static TouchReleasedExpression pool = null;

    static TouchReleasedExpression instance = null;
}
