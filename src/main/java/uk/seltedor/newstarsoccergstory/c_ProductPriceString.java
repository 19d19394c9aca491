/*
 * Exposes a product's formatted price as a tweak string, which in the base product is the star
 * sign followed by the truncated price.
 */
package uk.seltedor.newstarsoccergstory;

class c_ProductPriceString extends c_TweakValueString {
    @Override
    public final String p_OutputString() {
        return m_product.p_PriceString();
    }

    c_Product m_product = null;

    public final c_ProductPriceString m_ProductPriceString_new(c_Product p) {
        super.m_TweakValueString_new2();
        m_product = p;
        return this;
    }

    public final c_ProductPriceString m_ProductPriceString_new2() {
        super.m_TweakValueString_new2();
        return this;
    }
}
