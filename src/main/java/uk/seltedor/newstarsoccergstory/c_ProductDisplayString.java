/*
 * Exposes a product's display string as a tweak value, which the base product takes from its
 * title, for the product bound at construction.
 */
package uk.seltedor.newstarsoccergstory;

class c_ProductDisplayString extends c_TweakValueString {
    @Override
    public final String p_OutputString() {
        return m_product.p_DisplayString();
    }

    c_Product m_product = null;

    public final c_ProductDisplayString m_ProductDisplayString_new(c_Product p) {
        super.m_TweakValueString_new2();
        m_product = p;
        return this;
    }

    public final c_ProductDisplayString m_ProductDisplayString_new2() {
        super.m_TweakValueString_new2();
        return this;
    }
}
