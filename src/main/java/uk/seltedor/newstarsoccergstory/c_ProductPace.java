/*
 * Exposes a product's pace string as a tweak value; the base product returns an empty string
 * unless a subclass overrides it.
 */
package uk.seltedor.newstarsoccergstory;

class c_ProductPace extends c_TweakValueString {
    @Override
    public final String p_OutputString() {
        return m_product.p_Pace();
    }

    c_Product m_product = null;

    public final c_ProductPace m_ProductPace_new(c_Product p) {
        super.m_TweakValueString_new2();
        m_product = p;
        return this;
    }

    public final c_ProductPace m_ProductPace_new2() {
        super.m_TweakValueString_new2();
        return this;
    }
}
