/*
 * Reports whether a downloadable image, named by the string in its single tuple argument, is
 * available. It gives 1 or 0 as a float and true or false as a bool. The lookup through
 * c_DownloadImageManager runs on every evaluation, so the answer follows the state at that moment.
 */
package uk.seltedor.newstarsoccergstory;

class c_EX_ImageDownloaded extends c_ExpressionWithTuple {
    public final c_EX_ImageDownloaded m_EX_ImageDownloaded_new() {
        super.m_ExpressionWithTuple_new();
        return this;
    }

    @Override
    public final String p_token() {
        return "imgdownloaded";
    }

    @Override
    public final float p_AsFloat() {
        c_DownloadImageDefinition definition = c_DownloadImageManager.m_GetDefinition(m_children[0].p_AsString());
        // An unknown name gives a null definition and so 0, the same as a known image that is not
        // yet available.
        return definition != null && definition.p_Available() ? 1.0F : 0.0F;
    }

    @Override
    public final boolean p_AsBool() {
        // Only an exact 1 counts as true, which is the only non-zero value p_AsFloat returns.
        return (int) p_AsFloat() == 1;
    }

    @Override
    public final c_Expression p_Make() {
        c_Phrase.m_toke += p_token().length();
        // Asks the phrase parser for a tuple to follow, which supplies the argument read from
        // m_children[0].
        c_Phrase.m_RequestTuple();
        return c_Instance195.m_Allocate();
    }

    @Override
    public final int p_Bake2(c_PooledNode2 node) {
        return 0;
    }

    @Override
    public final int p_ParamsAfter() {
        return 1;
    }

    @Override
    public final c_Instantiatable p__Pool() {
        return m__pool;
    }

    @Override
    public final c_Instantiatable p__Fact() {
        return new c_EX_ImageDownloaded().m_EX_ImageDownloaded_new();
    }

    static c_EX_ImageDownloaded m_inst;
    static c_EX_ImageDownloaded m__pool;
}
