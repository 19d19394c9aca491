/*
 * Exposes a ball product's curl string as a tweak value; the product is bound by
 * m_ProductBallCurl_new(p), and the other constructor leaves m_product null.
 */
package uk.seltedor.newstarsoccergstory;

class c_ProductBallCurl extends c_TweakValueString {
    @Override
    public final String p_OutputString() {
        return m_product.curl();
    }

    c_Product_Ball m_product = null;

    public final c_ProductBallCurl m_ProductBallCurl_new(c_Product_Ball p) {
        super.m_TweakValueString_new2();
        m_product = p;
        return this;
    }

    public final c_ProductBallCurl m_ProductBallCurl_new2() {
        super.m_TweakValueString_new2();
        return this;
    }
}
