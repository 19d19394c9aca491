/*
 * Script string variable. Its text can be read as a bool, a float or a string, compares lexically,
 * is replaced on assignment, and is copied into the instance on imprint.
 */
package uk.seltedor.newstarsoccergstory;

class VarStringExpression extends c_Expression {
    public final VarStringExpression init() {
        super.m_Expression_new();
        // The no-argument init starts at "0", which parses as 0, while the field default is "".
        value = "0";
        return this;
    }

    public final VarStringExpression init(String value) {
        super.m_Expression_new();
        this.value = value;
        return this;
    }

    @Override
    public final boolean p_AsBool() {
        // True only when the first character is T or t: "true" and "T1" give true, while "1" and
        // "" give false.
        return (
                (value.length() != 0) &&
                        ((value.charAt(0) == 'T') || (value.charAt(0) == 't'))
        );
    }

    @Override
    public final float p_AsFloat() {
        // Surrounding whitespace is trimmed; empty or non-numeric text makes Float.parseFloat
        // throw NumberFormatException.
        return Float.parseFloat(value.trim());
    }

    @Override
    public final String p_AsString() {
        return value;
    }

    @Override
    public final float p_Compare7(c_Expression expr) {
        // Returns the String.compareTo result as a float: "abc" against "abd" gives -1.
        return value.compareTo(expr.p_AsString());
    }

    @Override
    public final boolean p_Complete() {
        return true;
    }

    @Override
    public final int p_ImprintInstance() {
        super.p_ImprintInstance();

        VarStringExpression instanceRef = bb_std_lang.as(VarStringExpression.class, m_instance);
        instanceRef.value = value;

        return 0;
    }

    @Override
    public final boolean p_IsConst() {
        return false;
    }

    @Override
    public final int p_Set16(c_Expression child) {
        value = child.p_AsString();
        return 0;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return new VarStringExpression().init();
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return pool;
    }

    String value = "";

    static VarStringExpression pool = null;
}
