/*
 * Expression node yielding the absolute value of its one following argument. It registers the
 * "abs" token for the parser and is allocated from a pool.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Abs extends c_Expression {

    public final c_EX_Abs m_EX_Abs_new() {
        super.m_Expression_new();
        return this;
    }

    @Override
    public final boolean p_AsBool() {
        // The float is truncated to int first, so any value with magnitude below 1, such as 0.5,
        // counts as false.
        return (int) p_AsFloat() != 0.0f;
    }

    @Override
    public final float p_AsFloat() {
        return bb_math2.g_Abs2(m_children[0].p_AsFloat());
    }

    @Override
    public final String p_AsString() {
        return "" + String.valueOf(p_AsFloat());
    }

    @Override
    public final int p_Bake2(c_PooledNode2 t_dirtyParent) {
        return 0;
    }

    @Override
    public final c_Expression p_Make() {
        // Advances the shared parse cursor past the three characters of "abs" before allocating
        // the node.
        c_Phrase.m_toke += p_token().length();
        return c_Instance176.m_Allocate();
    }

    @Override
    public final int p_ParamsAfter() {
        // One argument follows the token; it becomes m_children[0].
        return 1;
    }

    static c_EX_Abs m_inst;
    static c_EX_Abs m__pool;

    @Override
    public final c_Instantiatable p__Fact() {
        return new c_EX_Abs().m_EX_Abs_new();
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return m__pool;
    }

    @Override
    public final String p_token() {
        return "abs";
    }
}
