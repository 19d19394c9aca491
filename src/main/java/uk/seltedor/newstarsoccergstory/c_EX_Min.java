/*
 * Takes the smaller of two floats, written function-style as "min(" with both arguments after it
 * and none before.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Min extends c_EX_InlineFloatOp {
    public final c_EX_Min m_EX_Min_new() {
        super.m_EX_InlineFloatOp_new();
        return this;
    }

    @Override
    public final String p_token() {
        return "min(";
    }

    @Override
    public final float p_AsFloat() {
        return bb_math2.g_Min2(m_children[0].p_AsFloat(), m_children[1].p_AsFloat());
    }

    @Override
    public final boolean p_AsBool() {
        // Truncates toward zero, so a minimum of -0.5 reads as false.
        return (int) p_AsFloat() != 0;
    }

    @Override
    public final c_Expression p_Make() {
        // "min(" has length 4, so the cursor moves 3 and stays on the '('.
        c_Phrase.m_toke += p_token().length() - 1;
        return c_Instance178.m_Allocate();
    }

    @Override
    public final int p_ParamsAfter() {
        return 2;
    }

    @Override
    public final int p_ParamsBefore() {
        // Replaces the inherited one-before parameter, so the left neighbour is not consumed.
        return 0;
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return m__pool;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return new c_EX_Min().m_EX_Min_new();
    }

    static c_EX_Min m_inst;
    static c_EX_Min m__pool;
}
