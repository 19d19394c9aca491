/*
 * Two-argument script function "trimstr(" that keeps only the first N characters of its first
 * argument, where N is its second argument. The result comes back as text, as a float through
 * NumberParser, or as a new string expression.
 */
package uk.seltedor.newstarsoccergstory;

class TrimStringExpression extends c_Expression {
    public final TrimStringExpression init() {
        super.m_Expression_new();
        return this;
    }

    @Override
    public final float p_AsFloat() {
        return NumberParser.ToFloat(p_AsString());
    }

    @Override
    public final String p_AsString() {
        String fullString = m_children[0].p_AsString();
        // The float is cast to int, which truncates toward zero, then clamped to 0..length: for
        // "Hello", 3.7 gives "Hel", -2 gives "" and 10 gives "Hello".
        int numCharacters = bb_math2.g_Clamp(
                (int) m_children[1].p_AsFloat(),
                0,
                fullString.length()
        );

        return bb_std_lang.fromCharsRange(bb_std_lang.toChars(fullString), 0, numCharacters);
    }

    @Override
    public final c_Expression p_Evaluate() {
        return new c_EX_String().m_EX_String_new(p_AsString());
    }

    @Override
    public final boolean p_IsConst() {
        // The children are only read once the call is complete, so an unfinished call is never
        // constant.
        return p_Complete() ? m_children[0].p_IsConst() && m_children[1].p_IsConst() : false;
    }

    @Override
    public final c_Expression p_Make() {
        // Advances by 7, one less than the length of "trimstr(", which leaves m_toke on the "(".
        c_Phrase.m_toke += p_token().length() - 1;

        return TrimStringAllocator.allocate();
    }

    @Override
    public final int p_ParamsAfter() {
        return 2;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return new TrimStringExpression().init();
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return pool;
    }

    @Override
    public final String p_token() {
        return "trimstr(";
    }

    static TrimStringExpression pool = null;
    static TrimStringExpression instance = null;
}
