package uk.seltedor.newstarsoccergstory;

/**
 * Variable that owns its own Colour. Values are copied into it, and the object itself is never
 * replaced.
 */
class VarColourExpression extends c_Expression {
    public final VarColourExpression init() {
        super.init();
        return this;
    }

    @Override
    public final c_GColour asColour() {
        return value;
    }

    @Override
    public final String asString() {
        return value.toText();
    }

    @Override
    public final boolean isComplete() {
        return true;
    }

    @Override
    public final int imprintInstance() {
        super.imprintInstance();

        // Copies into the instance's existing Colour rather than sharing this object.
        c_GColour instanceColour = bb_std_lang.as(VarColourExpression.class, m_instance).value;
        instanceColour.copyFrom(value);

        return 0;
    }

    @Override
    public final boolean isConst() {
        return false;
    }

    @Override
    public final int assign(c_Expression child) {
        // Copies the assigned colour rather than keeping a reference to the child's object.
        value.copyFrom(child.p_AsColour());
        return 0;
    }

    @Override
    public final c_Instantiatable createNew() {
        return new VarColourExpression().init();
    }

    @Override
    public final c_Instantiatable getPool() {
        return pool;
    }

    c_GColour value = new c_GColour().m_GColour_new5();

    static VarColourExpression pool = null;
}
