/*
 * Script expression "TouchX" whose value is element 0 of c_GelSheet.m_touch, read again at each
 * call. TouchYExpression works the same way with element 1.
 */
package uk.seltedor.newstarsoccergstory;

class TouchXExpression extends c_EX_NonInstantiated {
    public final TouchXExpression init() {
        super.m_EX_NonInstantiated_new();
        return this;
    }

    @Override
    public final float p_AsFloat() {
        return c_GelSheet.m_touch[0];
    }

    @Override
    public final String p_AsString() {
        // Text comes from String.valueOf on the float, e.g. 120.0 gives "120.0".
        return String.valueOf(p_AsFloat());
    }

    @Override
    public final boolean p_Complete() {
        return true;
    }

    @Override
    public final boolean p_IsConst() {
        return false;
    }

    @Override
    public final c_Expression p_Make() {
        // Advances m_toke by 6, the length of "TouchX", and reuses this object.
        c_Phrase.m_toke += p_token().length();
        return this;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return new TouchXExpression().init();
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return pool;
    }

    @Override
    public final String p_token() {
        return "TouchX";
    }

    static TouchXExpression pool = null;
    static TouchXExpression instance = null;
}
