/*
 * Multiplies two floats for the infix token "*", taking one operand on each side as inherited from
 * c_EX_InlineOp.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Multiply extends c_EX_InlineFloatOp {
    public final c_EX_Multiply m_EX_Multiply_new() {
        super.m_EX_InlineFloatOp_new();
        return this;
    }

    @Override
    public final String p_token() {
        return "*";
    }

    @Override
    public final float p_AsFloat() {
        // Each child is converted to a float first, so 2.5 * 4 gives 10, which renders as an
        // integer through g_StringIntOrFloat.
        return m_children[0].p_AsFloat() * m_children[1].p_AsFloat();
    }

    @Override
    public final c_Expression p_Make() {
        c_Phrase.m_toke += p_token().length();
        // Consumes the single '*' and allocates a fresh node from c_Instance140.
        return c_Instance140.m_Allocate();
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return m__pool;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return new c_EX_Multiply().m_EX_Multiply_new();
    }

    static c_EX_Multiply m_inst;
    static c_EX_Multiply m__pool;
}
