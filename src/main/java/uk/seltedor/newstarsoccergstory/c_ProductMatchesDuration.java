/*
 * Exposes a product's matches-duration text as a tweak string; the base product returns an empty
 * string unless a subclass overrides it.
 */
package uk.seltedor.newstarsoccergstory;

class c_ProductMatchesDuration extends c_TweakValueString {
    @Override
    public final String p_OutputString() {
        return m_product.p_MatchesDuration();
    }

    c_Product m_product = null;

    public final c_ProductMatchesDuration m_ProductMatchesDuration_new(c_Product p) {
        super.m_TweakValueString_new2();
        m_product = p;
        return this;
    }

    public final c_ProductMatchesDuration m_ProductMatchesDuration_new2() {
        super.m_TweakValueString_new2();
        return this;
    }
}
