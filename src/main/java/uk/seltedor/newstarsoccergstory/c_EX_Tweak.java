/*
 * Parses a tweak reference of the form twk(key,default) at the shared c_Phrase cursor and turns it
 * into an expression over the tweak value it looks up. The kind of value that c_TweakValue.m_Get
 * returns decides the expression: a float, a colour (whole or one component), a string or a float
 * range, and any other kind gives null. The cursor ends just past the closing parenthesis, or past
 * a colour suffix when one follows.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_Tweak extends c_EX_NonInstantiated {
    public final c_EX_Tweak m_EX_Tweak_new() {
        super.m_EX_NonInstantiated_new();
        return this;
    }

    @Override
    public final boolean p_Complete() {
        return true;
    }

    @Override
    public final c_Expression p_Make() {
        c_Phrase.m_toke += p_token().length();

        // Both searches start at the key, so the key runs to the first comma and the default runs
        // from there to the first ')'. Example: twk(Speed,2) gives the key Speed and the default
        // 2. Both marks must be present, with the comma before the parenthesis, for the slices to
        // hold the right text.
        final int mid = c_Phrase.find(',', c_Phrase.m_toke);
        final int end = c_Phrase.find(')', c_Phrase.m_toke);

        String key = bb_std_lang.fromCharsRange(c_Phrase.m_line, c_Phrase.m_toke, mid);
        String def = bb_std_lang.fromCharsRange(c_Phrase.m_line, mid + 1, end);

        c_TweakValue value = c_TweakValue.m_Get(key, def);

        // Moves the cursor past ')' before any suffix is looked at.
        c_Phrase.m_toke = end + 1;

        c_TweakValueFloat fValuePtr = bb_std_lang.as(c_TweakValueFloat.class, value);
        if (fValuePtr != null) {
            return new c_EX_TempFloatTweak().m_EX_TempFloatTweak_new(fValuePtr);
        }

        c_TweakValueColour cValuePtr = bb_std_lang.as(c_TweakValueColour.class, value);
        if (cValuePtr != null) {
            // An optional ".r", ".g", ".b" or ".a" suffix selects a single component
            if (c_Phrase.m_toke + 1 < bb_std_lang.length(c_Phrase.m_line) && c_Phrase.m_line[c_Phrase.m_toke] == '.') {
                // The check needs a dot plus one more character. A letter other than r, g, b or a
                // is still consumed, and the whole colour is returned.
                c_Phrase.m_toke++;

                int componentToken = c_Phrase.m_line[c_Phrase.m_toke];
                c_Phrase.m_toke++;

                if (componentToken == (int) 'r') {
                    return new c_EX_ColourTweakR().m_EX_ColourTweakR_new(cValuePtr);
                }
                if (componentToken == (int) 'g') {
                    return new c_EX_ColourTweakG().m_EX_ColourTweakG_new(cValuePtr);
                }
                if (componentToken == (int) 'b') {
                    return new c_EX_ColourTweakB().m_EX_ColourTweakB_new(cValuePtr);
                }
                if (componentToken == (int) 'a') {
                    return new c_EX_ColourTweakA().m_EX_ColourTweakA_new(cValuePtr);
                }
            }

            return new c_EX_TempColourTweak().m_EX_TempColourTweak_new(cValuePtr);
        }

        c_TweakValueString sValuePtr = bb_std_lang.as(c_TweakValueString.class, value);
        if (sValuePtr != null) {
            return new c_EX_TempStringTweak().m_EX_TempStringTweak_new(sValuePtr);
        }

        TweakValueFloatRange frValuePtr = bb_std_lang.as(TweakValueFloatRange.class, value);
        if (frValuePtr != null) {
            c_EX_FloatTweakRange result = FloatTweakRangeAllocator.allocate();
            result.m_tvfr = frValuePtr;
            return result;
        }

        return null;
    }

    @Override
    public c_Instantiatable p__Fact() {
        return new c_EX_Tweak().m_EX_Tweak_new();
    }

    @Override
    public c_Instantiatable p__Pool() {
        return pool;
    }

    @Override
    public final String p_token() {
        return "twk(";
    }

    static c_EX_Tweak pool = null;
    static c_EX_Tweak instance = null;
}
