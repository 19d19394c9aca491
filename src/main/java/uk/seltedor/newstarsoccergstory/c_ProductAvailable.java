/*
 * Exposes a product's availability as a float tweak value, 1 when available and 0 otherwise, read
 * from the product bound at construction.
 */
package uk.seltedor.newstarsoccergstory;

class c_ProductAvailable extends c_TweakValueFloat {
    @Override
    public final float p_Output() {
        return m_product.p_Available();
    }

    c_Product m_product = null;

    public final c_ProductAvailable m_ProductAvailable_new(c_Product p) {
        super.m_TweakValueFloat_new2();
        m_product = p;
        return this;
    }

    public final c_ProductAvailable m_ProductAvailable_new2() {
        super.m_TweakValueFloat_new2();
        return this;
    }
}
