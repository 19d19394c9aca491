/*
 * Exposes a ball product's bounce string as a tweak value; the product is bound by
 * m_ProductBallBounce_new(p), and the other constructor leaves m_product null.
 */
package uk.seltedor.newstarsoccergstory;

class c_ProductBallBounce extends c_TweakValueString {
    @Override
    public final String p_OutputString() {
        return m_product.bounce();
    }

    c_Product_Ball m_product = null;

    public final c_ProductBallBounce m_ProductBallBounce_new(c_Product_Ball p) {
        super.m_TweakValueString_new2();
        m_product = p;
        return this;
    }

    public final c_ProductBallBounce m_ProductBallBounce_new2() {
        super.m_TweakValueString_new2();
        return this;
    }
}
