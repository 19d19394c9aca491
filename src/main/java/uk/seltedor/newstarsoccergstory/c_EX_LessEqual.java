/*
 * Evaluates "<=" between two children from their signed p_Compare7 difference. It has no p_Make
 * override of its own.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_LessEqual extends c_EX_FloatComparison {
    public final c_EX_LessEqual m_EX_LessEqual_new() {
        super.m_EX_FloatComparison_new();
        return this;
    }

    @Override
    public final String p_token() {
        return "<=";
    }

    @Override
    public final boolean p_AsBool() {
        // Equal operands give 0 and pass, unlike the strict "<".
        return m_children[0].p_Compare7(m_children[1]) <= 0.0F;
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return m__pool;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return new c_EX_LessEqual().m_EX_LessEqual_new();
    }

    static c_EX_LessEqual m__pool;
}
