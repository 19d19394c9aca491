/*
 * Script expression "TouchY" that gives element 1 of c_GelSheet.m_touch as a float or as its
 * String.valueOf text; it reads the array at every call instead of storing a value.
 */
package uk.seltedor.newstarsoccergstory;

class TouchYExpression extends c_EX_NonInstantiated {
    public final TouchYExpression init() {
        super.m_EX_NonInstantiated_new();
        return this;
    }

    @Override
    public final float p_AsFloat() {
        return c_GelSheet.m_touch[1];
    }

    @Override
    public final String p_AsString() {
        return String.valueOf(p_AsFloat());
    }

    @Override
    public final boolean p_Complete() {
        return true;
    }

    @Override
    public final boolean p_IsConst() {
        // Always false because the value lives in shared state, not in this object.
        return false;
    }

    @Override
    public final c_Expression p_Make() {
        // Advances m_toke by 6, the length of "TouchY", and reuses this object.
        c_Phrase.m_toke += p_token().length();
        return this;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return new TouchYExpression().init();
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return pool;
    }

    @Override
    public final String p_token() {
        return "TouchY";
    }

    static TouchYExpression pool = null;
    static TouchYExpression instance = null;
}
