/*
 * Exposes a product's durability as a float tweak value; the base product returns its m_durable
 * field, which starts at 0.
 */
package uk.seltedor.newstarsoccergstory;

class c_ProductDurable extends c_TweakValueFloat {
    @Override
    public final float p_Output() {
        return m_product.p_Durable();
    }

    c_Product m_product = null;

    public final c_ProductDurable m_ProductDurable_new(c_Product p) {
        super.m_TweakValueFloat_new2();
        m_product = p;
        return this;
    }

    public final c_ProductDurable m_ProductDurable_new2() {
        super.m_TweakValueFloat_new2();
        return this;
    }
}
