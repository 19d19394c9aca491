package uk.seltedor.newstarsoccergstory;

/**
 * Parses twk(key,default) into an expression bound to the named tweak value.
 */
class TweakExpression extends NonInstantiatedExpression {
    public final TweakExpression init() {
        super.init();
        return this;
    }

    @Override
    public final boolean isComplete() {
        return true;
    }

    @Override
    public final Expression make() {
        Phrase.toke += token().length();

        // Both searches start just after "twk(". The key ends at the first comma and the default
        // at the first ")". For twk(speed,2.5) the key is "speed" and the default is "2.5".
        final int mid = Phrase.find(',', Phrase.toke);
        final int end = Phrase.find(')', Phrase.toke);

        String key = StdLang.fromCharsRange(Phrase.line, Phrase.toke, mid);
        String def = StdLang.fromCharsRange(Phrase.line, mid + 1, end);

        // The runtime type of the returned value decides which expression is built.
        TweakValue value = TweakValue.get(key, def);

        // Parsing resumes after the closing bracket, before any component suffix.
        Phrase.toke = end + 1;

        TweakValueFloat fValuePtr = StdLang.as(TweakValueFloat.class, value);
        if (fValuePtr != null) {
            return new TempFloatTweakExpression().init(fValuePtr);
        }

        TweakValueColour cValuePtr = StdLang.as(TweakValueColour.class, value);
        if (cValuePtr != null) {
            // An optional ".r", ".g", ".b" or ".a" suffix selects a single component
            if (Phrase.toke + 1 < StdLang.length(Phrase.line) && Phrase.line[Phrase.toke] == '.') {
                Phrase.toke++;

                int componentToken = Phrase.line[Phrase.toke];
                Phrase.toke++;

                if (componentToken == (int) 'r') {
                    return new ColourTweakRExpression().init(cValuePtr);
                }
                if (componentToken == (int) 'g') {
                    return new ColourTweakGExpression().init(cValuePtr);
                }
                if (componentToken == (int) 'b') {
                    return new ColourTweakBExpression().init(cValuePtr);
                }
                if (componentToken == (int) 'a') {
                    return new ColourTweakAExpression().init(cValuePtr);
                }
            }

            return new TempColourTweakExpression().init(cValuePtr);
        }

        TweakValueString sValuePtr = StdLang.as(TweakValueString.class, value);
        if (sValuePtr != null) {
            return new TempStringTweakExpression().init(sValuePtr);
        }

        TweakValueFloatRange frValuePtr = StdLang.as(TweakValueFloatRange.class, value);
        if (frValuePtr != null) {
            // Range tweaks come from an allocator and get their range assigned afterwards.
            FloatTweakRangeExpression result = FloatTweakRangeAllocator.allocate();
            result.range = frValuePtr;
            return result;
        }

        // Any other tweak type gives null.
        return null;
    }

    @Override
    public Instantiatable createNew() {
        return new TweakExpression().init();
    }

    @Override
    public Instantiatable getPool() {
        return pool;
    }

    @Override
    public final String token() {
        return "twk(";
    }

    static TweakExpression pool = null;
    static TweakExpression instance = null;
}
