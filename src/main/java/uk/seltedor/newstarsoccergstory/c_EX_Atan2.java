/*
 * Expression node for "atan2", taking two following arguments and returning the angle in degrees.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Atan2 extends c_Expression {

    public final c_EX_Atan2 m_EX_Atan2_new() {
        super.m_Expression_new();
        return this;
    }

    @Override
    public final boolean p_AsBool() {
        // Truncates before testing, so angles strictly between -1 and 1 degree count as false.
        return (int) p_AsFloat() != 0;
    }

    @Override
    public final float p_AsFloat() {
        // Child 0 is passed as y and child 1 as x, and R2D converts radians to degrees; children 1
        // and 1 give 45.
        return (float) (Math.atan2(m_children[0].p_AsFloat(), m_children[1].p_AsFloat()) * bb_std_lang.R2D);
    }

    @Override
    public final int p_Bake2(c_PooledNode2 t_dirtyParent) {
        return 0;
    }

    @Override
    public final c_Expression p_Make() {
        c_Phrase.m_toke += p_token().length();
        return c_Instance196.m_Allocate();
    }

    @Override
    public final int p_ParamsAfter() {
        // Two arguments follow the token, in the order y, x.
        return 2;
    }

    static c_EX_Atan2 m_inst;
    static c_EX_Atan2 m__pool;

    @Override
    public final c_Instantiatable p__Fact() {
        return new c_EX_Atan2().m_EX_Atan2_new();
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return m__pool;
    }

    @Override
    public final String p_token() {
        return "atan2";
    }
}
