package uk.seltedor.newstarsoccergstory;

/**
 * Static lookup from product uid to Product. catalogue must be assigned before addProduct, get or
 * getWithSku is called.
 */
class ProductRegistry {
    static ProductStringMap catalogue;
    
    public static int addProduct( Product product ) {
        catalogue.set( product.uid, product );
        
        TweakCategory products = Tweaks.getCategory( "Products" );
    
        // Each product gets twelve tweaks keyed by uid plus a suffix. For example, uid Boot_3
        // gives Boot_3_Price and Boot_3_Owned.
        products.tweaks.set( product.uid + "_" + "Price", new ProductPrice().init( product ) );
        products.tweaks.set( product.uid + "_" + "PriceString", new ProductPriceString().init( product ) );
        products.tweaks.set( product.uid + "_" + "Owned", new ProductOwned().init( product ) );
        products.tweaks.set( product.uid + "_" + "DisplayString", new ProductDisplayString().init( product ) );
        products.tweaks.set( product.uid + "_" + "DescriptionString", new Productdescription().init( product ) );
        products.tweaks.set( product.uid + "_" + "Durable", new ProductDurable().init( product ) );
        products.tweaks.set( product.uid + "_" + "MatchesRemaining", new ProductMatchesRemaining().init( product ) );
        products.tweaks.set( product.uid + "_" + "MatchesDuration", new ProductMatchesDuration().init( product ) );
        products.tweaks.set( product.uid + "_" + "Amount", new ProductAmount().init( product ) );
        products.tweaks.set( product.uid + "_" + "Available", new ProductAvailable().init( product ) );
        products.tweaks.set( product.uid + "_" + "Consumable", new ProductConsumable().init( product ) );
        products.tweaks.set( product.uid + "_" + "Repairable", new ProductRepairable().init( product ) );
        
        // Always returns 0.
        return 0;
    }
    
    public static Product get( String uid ) {
        return catalogue.get(uid);
    }
    
    /**
     * Scans every catalogue entry in key order and returns the first product whose sku equals the
     * argument exactly, or null if none does. Every stored product needs a non-null sku.
     */
    public static Product getWithSku( String sku ) {
        ProductMapKeyEnumerator keyEnum = catalogue.keys().objectEnumerator();
        Product product;
        String key;
        
        while( keyEnum.hasNext() ) {
            key = keyEnum.nextObject();
            
            product = catalogue.get( key );
            
            if ( product != null && product.sku.compareTo( sku ) == 0 ) {
                return product;
            }
        }
        
        return null;
    }
}
