/*
 * Forwarding expression that sends every read and every evaluation to the target in ref;
 * VarDeclExpression builds these. ref must be set before any value is read.
 */
package uk.seltedor.newstarsoccergstory;

class VarRefExpression extends c_Expression {
    public final VarRefExpression init(c_Expression ref) {
        super.m_Expression_new();
        this.ref = ref;
        return this;
    }

    public final VarRefExpression init() {
        super.m_Expression_new();
        return this;
    }

    @Override
    public final boolean p_AsBool() {
        return ref.p_AsBool();
    }

    @Override
    public final c_GColour p_AsColour() {
        return ref.p_AsColour();
    }

    @Override
    public final float p_AsFloat() {
        return ref.p_AsFloat();
    }

    @Override
    public final c_GImage p_AsImage() {
        return ref.p_AsImage();
    }

    @Override
    public final String p_AsString() {
        return ref.p_AsString();
    }

    @Override
    public final boolean p_Complete() {
        return true;
    }

    @Override
    public final c_Expression p_Evaluate() {
        return ref.p_Evaluate();
    }

    @Override
    public final boolean p_IsConst() {
        // Never constant, since the target variable can be reassigned.
        return false;
    }

    @Override
    public final c_Expression p_Retain() {
        // Hands back the target itself rather than this wrapper.
        return ref;
    }

    @Override
    public final int p_Shelve() {
        // Clearing ref first keeps the pooled wrapper from holding on to the variable after
        // release.
        ref = null;
        super.p_Shelve();

        return 0;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return new VarRefExpression().init();
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return pool;
    }

    c_Expression ref = null;

    static VarRefExpression pool = null;
}
