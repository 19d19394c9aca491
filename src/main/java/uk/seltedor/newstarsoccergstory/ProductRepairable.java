package uk.seltedor.newstarsoccergstory;

/**
 * Float tweak that reads repairable() from the product on every output call. product is null until
 * init runs.
 */
class ProductRepairable extends c_TweakValueFloat {

    c_Product product = null;

    public final ProductRepairable init( c_Product product ) {
        super.initEmpty();
        this.product = product;
        
        return this;
    }

    public final ProductRepairable initEmpty() {
        super.initEmpty();
        
         return this;
    }

    @Override
    public final float output() {
        return product.p_Repairable();
    }
}
