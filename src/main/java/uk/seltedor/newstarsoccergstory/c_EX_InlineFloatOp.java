/*
 * Base for inline operators with float results. It renders results through g_StringIntOrFloat and
 * compares by numeric difference, while each subclass supplies the token and p_AsFloat.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_InlineFloatOp extends c_EX_InlineOp {
    public final c_EX_InlineFloatOp m_EX_InlineFloatOp_new() {
        super.m_EX_InlineOp_new();
        return this;
    }

    @Override
    public final String p_AsString() {
        return bb_stringutils.g_StringIntOrFloat(p_AsFloat());
    }

    @Override
    public final float p_Compare7(c_Expression expression) {
        // Returns a signed difference; 5 against 3 gives 2, which the comparison nodes test
        // against zero.
        return p_AsFloat() - expression.p_AsFloat();
    }

    @Override
    public c_Instantiatable p__Pool() {
        return m__pool;
    }

    @Override
    public c_Instantiatable p__Fact() {
        return new c_EX_InlineFloatOp().m_EX_InlineFloatOp_new();
    }

    static c_EX_InlineFloatOp m__pool;
}
