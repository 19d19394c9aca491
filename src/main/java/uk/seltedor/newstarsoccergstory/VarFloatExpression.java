package uk.seltedor.newstarsoccergstory;

class VarFloatExpression extends c_Expression {
    public final VarFloatExpression init() {
        super.init();
        // Resets to 0 so a reused object does not keep an old value.
        value = 0.0f;
        return this;
    }

    public final VarFloatExpression init(float value) {
        super.init();
        this.value = value;
        return this;
    }

    @Override
    public final boolean asBool() {
        // Any nonzero value, including NaN, is true.
        return value != 0;
    }

    @Override
    public final float asFloat() {
        return value;
    }

    @Override
    public final String asString() {
        return String.valueOf(value);
    }

    @Override
    public final float compareValue(c_Expression expr) {
        // The sign of the difference orders the values: 3 compared with 5 gives -2.
        return value - expr.p_AsFloat();
    }

    @Override
    public final boolean isComplete() {
        return true;
    }

    @Override
    public final int imprintInstance() {
        super.imprintInstance();

        // Copies the current value into the instance prepared by the base call.
        VarFloatExpression instanceRef = bb_std_lang.as(VarFloatExpression.class, m_instance);
        instanceRef.value = value;

        return 0;
    }

    @Override
    public final boolean isConst() {
        return false;
    }

    @Override
    public final int assign(c_Expression child) {
        value = child.p_AsFloat();

        return 0;
    }

    @Override
    public final int assign(float f) {
        value = f;
        return 0;
    }

    @Override
    public final c_Instantiatable createNew() {
        return new VarFloatExpression().init();
    }

    @Override
    public final c_Instantiatable getPool() {
        return pool;
    }

    float value = 0.0f;

    static VarFloatExpression pool = null;
}
