/*
 * Exposes a ball product's weight string as a tweak value; the product is bound by
 * m_ProductBallWeight_new(p), and the other constructor leaves m_product null.
 */
package uk.seltedor.newstarsoccergstory;

class c_ProductBallWeight extends c_TweakValueString {
    @Override
    public final String p_OutputString() {
        return m_product.weight();
    }

    c_Product_Ball m_product = null;

    public final c_ProductBallWeight m_ProductBallWeight_new(c_Product_Ball p) {
        super.m_TweakValueString_new2();
        m_product = p;
        return this;
    }

    public final c_ProductBallWeight m_ProductBallWeight_new2() {
        super.m_TweakValueString_new2();
        return this;
    }
}
