/*
 * Concrete case doodad that uppercases gel text. Parsing allocates its instances through
 * c_Instance130, and p__Fact and p__Pool provide construction and pooling.
 */
package uk.seltedor.newstarsoccergstory;

class c_ToUpperCase extends c_ToCase {
    static c_ToUpperCase m__pool;

    public final c_ToUpperCase m_ToUpperCase_new() {
        super.m_ToCase_new();
        return this;
    }

    @Override
    public final c_ToCase p_AllocateType() {
        return c_Instance130.m_Allocate();
    }

    @Override
    public final void p_ConvertToCase(c_GelText text) {
        // String.toUpperCase uses the default locale, so results for some letters depend on the
        // device locale.
        text.m_text = text.m_text.toUpperCase();
    }

    @Override
    public final int p_ImprintInstance() {
        super.p_ImprintInstance();
        c_ToUpperCase copy = bb_std_lang.as(c_ToUpperCase.class, this.m_instance);
        return 0;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return new c_ToUpperCase().m_ToUpperCase_new();
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return m__pool;
    }
}
