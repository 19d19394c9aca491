/*
 * Exposes a product's owned count, converted to float, as a tweak value for the product bound at
 * construction.
 */
package uk.seltedor.newstarsoccergstory;

class c_ProductOwned extends c_TweakValueFloat {
    @Override
    public final float p_Output() {
        return m_product.p_Owned();
    }

    c_Product m_product = null;

    public final c_ProductOwned m_ProductOwned_new(c_Product p) {
        super.m_TweakValueFloat_new2();
        m_product = p;
        return this;
    }

    public final c_ProductOwned m_ProductOwned_new2() {
        super.m_TweakValueFloat_new2();
        return this;
    }
}
