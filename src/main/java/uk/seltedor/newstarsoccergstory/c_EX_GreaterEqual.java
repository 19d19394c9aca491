/*
 * Evaluates ">=" between two children through their signed p_Compare7 difference. It has no p_Make
 * override of its own.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_GreaterEqual extends c_EX_FloatComparison {
    public final c_EX_GreaterEqual m_EX_GreaterEqual_new() {
        super.m_EX_FloatComparison_new();
        return this;
    }

    @Override
    public final String p_token() {
        return ">=";
    }

    @Override
    public final boolean p_AsBool() {
        // Equal operands give a difference of 0, which passes here but fails the strict ">" test.
        return m_children[0].p_Compare7(m_children[1]) >= 0.0F;
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return m__pool;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return new c_EX_GreaterEqual().m_EX_GreaterEqual_new();
    }

    static c_EX_GreaterEqual m__pool;
}
