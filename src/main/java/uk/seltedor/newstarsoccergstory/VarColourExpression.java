/*
 * Script variable holding a c_GColour. Assignments and instance imprints pass colours into an
 * existing object through p_Clone4 instead of swapping references.
 */
package uk.seltedor.newstarsoccergstory;

class VarColourExpression extends c_Expression {
    public final VarColourExpression init() {
        super.m_Expression_new();
        return this;
    }

    @Override
    public final c_GColour p_AsColour() {
        // Returns the stored object itself, so whatever a caller does to it acts on the variable.
        return value;
    }

    @Override
    public final String p_AsString() {
        return value.p_ToString2();
    }

    @Override
    public final boolean p_Complete() {
        return true;
    }

    @Override
    public final int p_ImprintInstance() {
        super.p_ImprintInstance();

        // The instance keeps its own c_GColour object; only its contents are set from value.
        c_GColour instanceColour = bb_std_lang.as(VarColourExpression.class, m_instance).value;
        instanceColour.p_Clone4(value);

        return 0;
    }

    @Override
    public final boolean p_IsConst() {
        return false;
    }

    @Override
    public final int p_Set16(c_Expression child) {
        value.p_Clone4(child.p_AsColour());
        return 0;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return new VarColourExpression().init();
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return pool;
    }

    c_GColour value = new c_GColour().m_GColour_new5();

    static VarColourExpression pool = null;
}
