/*
 * Turns a product's control-boost code into a short label for a string tweak value, reading the
 * product bound at construction.
 */
package uk.seltedor.newstarsoccergstory;

class c_ProductControlBoost extends c_TweakValueString {
    @Override
    public final String p_OutputString() {
        int v = m_product.p_ControlBoost();
        // Code 3 yields both labels joined; any other code, including 0, gives an empty string.
        if (v == 1) {
            return "CTRL";
        }
        if (v == 2) {
            return "SWRV";
        }
        if (v == 3) {
            return "CTRL+SWRV";
        }
        return "";
    }

    c_Product m_product = null;

    public final c_ProductControlBoost m_ProductControlBoost_new(c_Product p) {
        super.m_TweakValueString_new2();
        m_product = p;
        return this;
    }

    public final c_ProductControlBoost m_ProductControlBoost_new2() {
        super.m_TweakValueString_new2();
        return this;
    }
}
