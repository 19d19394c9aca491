package uk.seltedor.newstarsoccergstory;

/**
 * Variable that owns its own Colour. Values are copied into it, and the object itself is never
 * replaced.
 */
class VarColourExpression extends Expression {
    public final VarColourExpression init() {
        super.init();
        return this;
    }

    @Override
    public final Colour asColour() {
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
        Colour instanceColour = bb_std_lang.as(VarColourExpression.class, instance).value;
        instanceColour.copyFrom(value);

        return 0;
    }

    @Override
    public final boolean isConst() {
        return false;
    }

    @Override
    public final int assign(Expression child) {
        // Copies the assigned colour rather than keeping a reference to the child's object.
        value.copyFrom(child.asColour());
        return 0;
    }

    @Override
    public final Instantiatable createNew() {
        return new VarColourExpression().init();
    }

    @Override
    public final Instantiatable getPool() {
        return pool;
    }

    Colour value = new Colour().init();

    static VarColourExpression pool = null;
}
