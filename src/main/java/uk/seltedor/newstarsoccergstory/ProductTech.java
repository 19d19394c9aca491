/*
 * Exposes a product's p_Tech text as a string tweak value; p_OutputString needs a product from
 * init, since initEmpty leaves it null.
 */
package uk.seltedor.newstarsoccergstory;

class ProductTech extends c_TweakValueString {

    c_Product product = null;

    public final ProductTech init( c_Product product ) {
        super.m_TweakValueString_new2();
        this.product = product;
        
        return this;
    }

    public final ProductTech initEmpty() {
        super.m_TweakValueString_new2();

        return this;
    }

    @Override
    public final String p_OutputString() {     
        return product.p_Tech();
    }
}
