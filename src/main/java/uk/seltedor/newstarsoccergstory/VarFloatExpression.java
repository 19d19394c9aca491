/*
 * Script float variable. Reads give its value as a bool, a float or text, assignments replace it
 * from an expression or a raw float, and imprinting copies it into the instance.
 */
package uk.seltedor.newstarsoccergstory;

class VarFloatExpression extends c_Expression {
    public final VarFloatExpression init() {
        super.m_Expression_new();
        value = 0.0f;
        return this;
    }

    public final VarFloatExpression init(float value) {
        super.m_Expression_new();
        this.value = value;
        return this;
    }

    @Override
    public final boolean p_AsBool() {
        // Zero and negative zero are false; any other value, NaN included, is true.
        return value != 0;
    }

    @Override
    public final float p_AsFloat() {
        return value;
    }

    @Override
    public final String p_AsString() {
        // String.valueOf gives forms like "1.0" for 1.
        return String.valueOf(value);
    }

    @Override
    public final float p_Compare7(c_Expression expr) {
        // The difference serves as an ordering: 3 against 5 gives -2, so the sign shows which
        // value is smaller.
        return value - expr.p_AsFloat();
    }

    @Override
    public final boolean p_Complete() {
        return true;
    }

    @Override
    public final int p_ImprintInstance() {
        super.p_ImprintInstance();

        VarFloatExpression instanceRef = bb_std_lang.as(VarFloatExpression.class, m_instance);
        // A primitive copy, so later changes here do not reach the instance.
        instanceRef.value = value;

        return 0;
    }

    @Override
    public final boolean p_IsConst() {
        return false;
    }

    @Override
    public final int p_Set16(c_Expression child) {
        value = child.p_AsFloat();

        return 0;
    }

    @Override
    public final int p_Set17(float f) {
        value = f;
        return 0;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return new VarFloatExpression().init();
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return pool;
    }

    float value = 0.0f;

    static VarFloatExpression pool = null;
}
