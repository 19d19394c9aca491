/*
 * Exposes a product's p_Consumable result as a float tweak value; the base product returns 0
 * unless a subclass overrides it.
 */
package uk.seltedor.newstarsoccergstory;

class c_ProductConsumable extends c_TweakValueFloat {
    @Override
    public final float p_Output() {
        return m_product.p_Consumable();
    }

    c_Product m_product = null;

    public final c_ProductConsumable m_ProductConsumable_new(c_Product p) {
        super.m_TweakValueFloat_new2();
        m_product = p;
        return this;
    }

    public final c_ProductConsumable m_ProductConsumable_new2() {
        super.m_TweakValueFloat_new2();
        return this;
    }
}
