/*
 * Exposes a product's p_Amount as a tweak string through String.valueOf; the product is bound by
 * m_ProductAmount_new(p), and the other constructor leaves m_product null.
 */
package uk.seltedor.newstarsoccergstory;

class c_ProductAmount extends c_TweakValueString {
    @Override
    public final String p_OutputString() {
        return String.valueOf(m_product.p_Amount());
    }

    c_Product m_product = null;

    public final c_ProductAmount m_ProductAmount_new(c_Product p) {
        super.m_TweakValueString_new2();
        m_product = p;
        return this;
    }

    public final c_ProductAmount m_ProductAmount_new2() {
        super.m_TweakValueString_new2();
        return this;
    }
}
