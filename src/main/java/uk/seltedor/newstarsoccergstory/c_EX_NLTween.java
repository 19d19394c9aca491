/*
 * Shapes the global tween position c_Tweener.m_tween with two arguments from a variable tuple,
 * giving a curved ease value. The value reads as a float or string and compares numerically.
 * Because it depends on that global, it is never constant and assignments to it are ignored.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_NLTween extends c_ExpressionWithVariableTuple {
    public final c_EX_NLTween m_EX_NLTween_new() {
        super.m_ExpressionWithVariableTuple_new();
        return this;
    }

    @Override
    public final String p_token() {
        return "nltween(";
    }

    @Override
    public final boolean p_IsConst() {
        return false;
    }

    @Override
    public final float p_AsFloat() {
        // With t the tween and u = 1 - t, the result is u²·t·(a+1) + (u·(1-b)+1)·t². t = 0 gives 0
        // and t = 1 gives 1. At t = 0.5 with a = b = 0, it is 0.125 + 0.375 = 0.5.
        float f = m_children[0].p_AsFloat() + 1.0F;
        float f1 = 1.0F - m_children[1].p_AsFloat();
        float f2 = c_Tweener.m_tween;
        float f3 = 1.0F - f2;
        return f3 * f3 * f2 * f + (f3 * f1 + 1.0F) * f2 * f2;
    }

    @Override
    public final float p_Compare7(c_Expression expression) {
        return p_AsFloat() - expression.p_AsFloat();
    }

    @Override
    public final String p_AsString() {
        return bb_stringutils.g_StringIntOrFloat(p_AsFloat());
    }

    @Override
    public final c_Expression p_Make() {
        // Stops on the '(' and requests a tuple to carry the arguments.
        c_Phrase.m_toke += p_token().length() - 1;
        c_Phrase.m_RequestTuple();
        return c_Instance144.m_Allocate();
    }

    @Override
    public final int p_Bake2(c_PooledNode2 node) {
        return 0;
    }

    @Override
    public final int p_Set16(c_Expression expression) {
        // Assignment is accepted but changes nothing.
        return 0;
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return m__pool;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return new c_EX_NLTween().m_EX_NLTween_new();
    }

    static c_EX_NLTween m_inst;
    static c_EX_NLTween m__pool;
}
