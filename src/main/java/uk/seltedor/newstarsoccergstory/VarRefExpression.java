package uk.seltedor.newstarsoccergstory;

/**
 * Forwards every read to the referenced variable, so later changes to it show through.
 */
class VarRefExpression extends c_Expression {
    public final VarRefExpression init(c_Expression ref) {
        super.init();
        this.ref = ref;
        return this;
    }

    public final VarRefExpression init() {
        super.init();
        return this;
    }

    @Override
    public final boolean asBool() {
        return ref.p_AsBool();
    }

    @Override
    public final c_GColour asColour() {
        return ref.p_AsColour();
    }

    @Override
    public final float asFloat() {
        return ref.p_AsFloat();
    }

    @Override
    public final c_Image asImage() {
        return ref.p_AsImage();
    }

    @Override
    public final String asString() {
        return ref.p_AsString();
    }

    @Override
    public final boolean isComplete() {
        return true;
    }

    @Override
    public final c_Expression evaluate() {
        return ref.p_Evaluate();
    }

    @Override
    public final boolean isConst() {
        // Never constant, even when the target is.
        return false;
    }

    @Override
    public final c_Expression retain() {
        // Retaining yields the target variable, not this wrapper.
        return ref;
    }

    @Override
    public final int shelve() {
        // Drops the link before pooling so a reused wrapper cannot reach the old variable. The
        // variable itself is not shelved.
        ref = null;
        super.shelve();

        return 0;
    }

    @Override
    public final c_Instantiatable createNew() {
        return new VarRefExpression().init();
    }

    @Override
    public final c_Instantiatable getPool() {
        return pool;
    }

    c_Expression ref = null;

    static VarRefExpression pool = null;
}
