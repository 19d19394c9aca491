package uk.seltedor.newstarsoccergstory;

class VarStringExpression extends c_Expression {
    public final VarStringExpression init() {
        super.init();
        // Starts as "0", so asFloat on a freshly initialised string gives 0.
        value = "0";
        return this;
    }

    public final VarStringExpression init(String value) {
        super.init();
        this.value = value;
        return this;
    }

    @Override
    public final boolean asBool() {
        // True only when the text starts with 'T' or 't', and empty text is false. "true" and "Tx"
        // are true, while "yes" is false.
        return (
                (value.length() != 0) &&
                        ((value.charAt(0) == 'T') || (value.charAt(0) == 't'))
        );
    }

    @Override
    public final float asFloat() {
        // Surrounding whitespace is ignored. Non-numeric text makes Float.parseFloat throw
        // NumberFormatException.
        return Float.parseFloat(value.trim());
    }

    @Override
    public final String asString() {
        return value;
    }

    @Override
    public final float compareValue(c_Expression expr) {
        // Lexicographic: "a" compared with "c" gives -2.
        return value.compareTo(expr.p_AsString());
    }

    @Override
    public final boolean isComplete() {
        return true;
    }

    @Override
    public final int imprintInstance() {
        super.imprintInstance();

        VarStringExpression instanceRef = bb_std_lang.as(VarStringExpression.class, instance);
        instanceRef.value = value;

        return 0;
    }

    @Override
    public final boolean isConst() {
        return false;
    }

    @Override
    public final int assign(c_Expression child) {
        value = child.p_AsString();
        return 0;
    }

    @Override
    public final c_Instantiatable createNew() {
        return new VarStringExpression().init();
    }

    @Override
    public final c_Instantiatable getPool() {
        return pool;
    }

    String value = "";

    static VarStringExpression pool = null;
}
