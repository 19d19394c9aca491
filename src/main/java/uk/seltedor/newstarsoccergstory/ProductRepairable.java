/*
 * Exposes a product's p_Repairable value as a float tweak value; p_Output needs a product set by
 * init, since initEmpty leaves it null.
 */
package uk.seltedor.newstarsoccergstory;

class ProductRepairable extends c_TweakValueFloat {

    c_Product product = null;

    public final ProductRepairable init( c_Product product ) {
        super.m_TweakValueFloat_new2();
        this.product = product;
        
        return this;
    }

    public final ProductRepairable initEmpty() {
        super.m_TweakValueFloat_new2();
        
         return this;
    }

    @Override
    public final float p_Output() {
        return product.p_Repairable();
    }
}
