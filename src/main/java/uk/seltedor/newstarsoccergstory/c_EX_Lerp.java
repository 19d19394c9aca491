/*
 * Interpolates between its first two arguments by the third, either as floats through g_Lerp or as
 * colours through a shared work colour. It takes three parameters after the token.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Lerp extends c_Expression {
    public final c_EX_Lerp m_EX_Lerp_new() {
        super.m_Expression_new();
        return this;
    }

    @Override
    public String p_token() {
        return "lerp";
    }

    @Override
    public boolean p_AsBool() {
        // Truncates toward zero, so 0.7 counts as false and only magnitudes of at least 1 count as
        // true.
        return (int) p_AsFloat() != 0;
    }

    @Override
    public float p_AsFloat() {
        return bb_functions.g_Lerp(m_children[0].p_AsFloat(), m_children[1].p_AsFloat(), m_children[2].p_AsFloat());
    }

    @Override
    public c_GColour p_AsColour() {
        // m_workCol is static, so every lerp node writes the same object. A caller must use the
        // returned colour before another p_AsColour call overwrites it.
        m_workCol.p_LerpCol(m_children[0].p_AsColour(), m_children[1].p_AsColour(), m_children[2].p_AsFloat());
        return m_workCol;
    }

    @Override
    public c_Expression p_Make() {
        c_Phrase.m_toke += p_token().length();
        // Advances four characters for "lerp" and allocates a fresh node from c_Instance135.
        return c_Instance135.m_Allocate();
    }

    @Override
    public int p_Bake2(c_PooledNode2 node) {
        return 0;
    }

    @Override
    public final int p_ParamsAfter() {
        return 3;
    }

    @Override
    public c_Instantiatable p__Pool() {
        return m__pool;
    }

    @Override
    public c_Instantiatable p__Fact() {
        return new c_EX_Lerp().m_EX_Lerp_new();
    }

    static c_GColour m_workCol;
    static c_EX_Lerp m_inst;
    static c_EX_Lerp m__pool;
}
