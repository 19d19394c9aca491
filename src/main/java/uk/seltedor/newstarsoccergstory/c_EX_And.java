/*
 * Inline "and" operator over two child expressions. The numeric and folding behaviour comes from
 * c_EX_BoolInlineOp.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_And extends c_EX_BoolInlineOp {

    public final c_EX_And m_EX_And_new() {
        super.m_EX_BoolInlineOp_new();
        return this;
    }

    @Override
    public final boolean p_AsBool() {
        // Short-circuits: the right child is not evaluated when the left one is false.
        boolean t_ok = m_children[0].p_AsBool();
        if (t_ok) {
            t_ok = m_children[1].p_AsBool();
        }
        return t_ok;
    }

    @Override
    public final c_Expression p_Make() {
        c_Phrase.m_toke += p_token().length();
        return c_Instance156.m_Allocate();
    }

    static c_EX_And m_inst;
    static c_EX_And m__pool;

    @Override
    public final c_Instantiatable p__Fact() {
        return new c_EX_And().m_EX_And_new();
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return m__pool;
    }

    @Override
    public final String p_token() {
        return "and";
    }
}
