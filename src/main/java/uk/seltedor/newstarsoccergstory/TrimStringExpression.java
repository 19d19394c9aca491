package uk.seltedor.newstarsoccergstory;

/**
 * trimstr(text, count) keeps the first count characters of text.
 */
class TrimStringExpression extends c_Expression {
    public final TrimStringExpression init() {
        super.init();
        return this;
    }

    @Override
    public final float asFloat() {
        return NumberParser.tryParseFloat(asString());
    }

    @Override
    public final String asString() {
        String fullString = children[0].asString();
        // The count is truncated to an int and clamped to [0, length]. For "hello", 9 gives
        // "hello", 2 gives "he" and -2 gives "".
        int numCharacters = bb_math2.g_Clamp(
                (int) children[1].asFloat(),
                0,
                fullString.length()
        );

        return bb_std_lang.fromCharsRange(bb_std_lang.toChars(fullString), 0, numCharacters);
    }

    @Override
    public final c_Expression evaluate() {
        return new c_EX_String().m_EX_String_new(asString());
    }

    @Override
    public final boolean isConst() {
        return isComplete() ? children[0].isConst() : false;
    }

    @Override
    public final c_Expression make() {
        // Advances 7 of the 8 characters of "trimstr(", which leaves the cursor on the opening
        // bracket.
        c_Phrase.m_toke += token().length() - 1;

        c_Expression trimString = TrimStringAllocator.allocate();
        return trimString;
    }

    @Override
    public final int paramsAfter() {
        // Two operands follow the token: the text and the character count.
        return 2;
    }

    @Override
    public final c_Instantiatable createNew() {
        return new TrimStringExpression().init();
    }

    @Override
    public final c_Instantiatable getPool() {
        return pool;
    }

    @Override
    public final String token() {
        return "trimstr(";
    }

    static TrimStringExpression pool = null;
    static TrimStringExpression instance = null;
}
