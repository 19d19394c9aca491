/*
 * Looks up display text for the string key in its single argument through c_GUIInterface's
 * getText. It can snapshot the result as a plain string expression.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_LocalisedString extends c_Expression {
    public final c_EX_LocalisedString m_EX_LocalisedString_new() {
        super.m_Expression_new();
        return this;
    }

    @Override
    public final String p_token() {
        return "loc(";
    }

    @Override
    public final String p_AsString() {
        return c_GUIInterface.m_Get().getText(m_children[0].p_AsString());
    }

    @Override
    public final c_Expression p_Make() {
        // Advances by three rather than four, so the cursor stays on the '(' that opens the
        // argument.
        c_Phrase.m_toke += p_token().length() - 1;
        return c_Instance182.m_Allocate();
    }

    @Override
    public final boolean p_IsConst() {
        // An incomplete node is never constant. A complete one is constant exactly when its key
        // argument is.
        return p_Complete() ? m_children[0].p_IsConst() : false;
    }

    @Override
    public final int p_ParamsAfter() {
        return 1;
    }

    @Override
    public final c_Expression p_Evaluate() {
        // Freezes the looked-up text into a new string literal.
        return new c_EX_String().m_EX_String_new(p_AsString());
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return m__pool;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return new c_EX_LocalisedString().m_EX_LocalisedString_new();
    }

    static c_EX_LocalisedString m_inst;
    static c_EX_LocalisedString m__pool;
}
