/*
 * Constant true expression for the phrase parser: it reads as boolean true, float 1 and string
 * "true", and is always complete and constant. p_Make moves the shared cursor c_Phrase.m_toke past
 * the 4-character token and returns the single shared m_inst, so m_inst must be set before any
 * parsing.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_True extends c_EX_NonInstantiated {
    public final c_EX_True init() {
        super.m_EX_NonInstantiated_new();
        return this;
    }

    @Override
    public final boolean p_AsBool() {
        return true;
    }

    @Override
    public final float p_AsFloat() {
        return 1;
    }

    @Override
    public final String p_AsString() {
        return "true";
    }

    /**
     * Gives 0 against another true (1 - 1) and 1 against an expression whose float value is 0.
     */
    @Override
    public final float p_Compare7(c_Expression e) {
        return 1 - e.p_AsFloat();
    }

    @Override
    public final boolean p_Complete() {
        return true;
    }

    @Override
    public final boolean p_IsConst() {
        return true;
    }

    @Override
    public final c_Expression p_Make() {
        c_Phrase.m_toke += p_token().length();
        return c_EX_True.m_inst;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return new c_EX_True().init();
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return pool;
    }

    @Override
    public final String p_token() {
        return "true";
    }

    static c_EX_True pool = null;
    static c_EX_True m_inst = null;
}
