/*
 * Expression node for "collerp(", blending two colours by a float factor.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_ColLerp extends c_Expression {

    public final c_EX_ColLerp m_EX_ColLerp_new() {
        super.m_Expression_new();
        return this;
    }

    @Override
    public final c_GColour p_AsColour() {
        // Writes into the static m_workCol, so each call overwrites the colour returned by the
        // previous call on any instance.
        c_EX_ColLerp.m_workCol.p_LerpColMix(m_children[0].p_AsColour(), m_children[1].p_AsColour(), m_children[2].p_AsFloat());
        return c_EX_ColLerp.m_workCol;
    }

    @Override
    public final int p_Bake2(c_PooledNode2 t_dirtyParent) {
        return 0;
    }

    @Override
    public final c_Expression p_Make() {
        // The token includes "(", but the cursor stops one short (7 of 8 characters) so the
        // bracket is still read as its own token.
        c_Phrase.m_toke += p_token().length() - 1;
        return c_Instance143.m_Allocate();
    }

    @Override
    public final int p_ParamsAfter() {
        // Three arguments follow: start colour, end colour, then the mix factor.
        return 3;
    }

    static c_EX_ColLerp m_inst;
    static c_GColour m_workCol;
    static c_EX_ColLerp m__pool;

    @Override
    public final c_Instantiatable p__Fact() {
        return new c_EX_ColLerp().m_EX_ColLerp_new();
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return m__pool;
    }

    @Override
    public final String p_token() {
        return "collerp(";
    }
}
