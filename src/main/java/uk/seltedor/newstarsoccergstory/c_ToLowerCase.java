/*
 * Concrete case doodad that lowercases gel text. Parsing allocates its instances through
 * c_Instance131, and p__Fact and p__Pool supply the construction and pool hooks.
 */
package uk.seltedor.newstarsoccergstory;

class c_ToLowerCase extends c_ToCase {
    static c_ToLowerCase m__pool;

    public final c_ToLowerCase m_ToLowerCase_new() {
        super.m_ToCase_new();
        return this;
    }

    @Override
    public final c_ToCase p_AllocateType() {
        return c_Instance131.m_Allocate();
    }

    @Override
    public final void p_ConvertToCase(c_GelText text) {
        // String.toLowerCase uses the default locale, so results for some letters can differ
        // between locales.
        text.m_text = text.m_text.toLowerCase();
    }

    @Override
    public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        c_ToLowerCase copy = bb_std_lang.as(c_ToLowerCase.class, this.m_instance);
        return 0;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return new c_ToLowerCase().m_ToLowerCase_new();
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return m__pool;
    }
}
