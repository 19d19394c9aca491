/*
 * Computes the floating-point remainder for the infix token "fmod", inheriting one parameter on
 * each side.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Modulo extends c_EX_InlineFloatOp {
    public final c_EX_Modulo m_EX_Modulo_new() {
        super.m_EX_InlineFloatOp_new();
        return this;
    }

    @Override
    public final String p_token() {
        return "fmod";
    }

    @Override
    public final float p_AsFloat() {
        // Java's float % keeps the sign of the left operand, so -7 fmod 3 gives -1. A zero right
        // operand gives NaN.
        return m_children[0].p_AsFloat() % m_children[1].p_AsFloat();
    }

    @Override
    public final c_Expression p_Make() {
        // Moves past all four characters, since nothing follows that must be left for a tuple.
        c_Phrase.m_toke += p_token().length();
        return c_Instance142.m_Allocate();
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return m__pool;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return new c_EX_Modulo().m_EX_Modulo_new();
    }

    static c_EX_Modulo m_inst;
    static c_EX_Modulo m__pool;
}
