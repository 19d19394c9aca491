/*
 * Exposes a ball product's speed string as a tweak value; the product is bound by
 * m_ProductBallSpeed_new(p), and the other constructor leaves m_product null.
 */
package uk.seltedor.newstarsoccergstory;

class c_ProductBallSpeed extends c_TweakValueString {
    @Override
    public final String p_OutputString() {
        return m_product.speed();
    }

    c_Product_Ball m_product = null;

    public final c_ProductBallSpeed m_ProductBallSpeed_new(c_Product_Ball p) {
        super.m_TweakValueString_new2();
        m_product = p;
        return this;
    }

    public final c_ProductBallSpeed m_ProductBallSpeed_new2() {
        super.m_TweakValueString_new2();
        return this;
    }
}
