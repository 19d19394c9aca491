package uk.seltedor.newstarsoccergstory;

/**
 * Static lookup from product uid to Product. catalogue must be assigned before addProduct, get or
 * getWithSku is called.
 */
class c_ProductRegistry {
    static ProductStringMap m_catalogue;
    
    public static int addProduct( c_Product product ) {
        m_catalogue.set( product.uid, product );
        
        c_TweakCategory products = c_Tweaks.m_GetCategory( "Products" );
    
        // Each product gets twelve tweaks keyed by uid plus a suffix. For example, uid Boot_3
        // gives Boot_3_Price and Boot_3_Owned.
        products.tweaks.set( product.uid + "_" + "Price", new c_ProductPrice().init( product ) );
        products.tweaks.set( product.uid + "_" + "PriceString", new c_ProductPriceString().init( product ) );
        products.tweaks.set( product.uid + "_" + "Owned", new c_ProductOwned().init( product ) );
        products.tweaks.set( product.uid + "_" + "DisplayString", new c_ProductDisplayString().init( product ) );
        products.tweaks.set( product.uid + "_" + "DescriptionString", new c_Productdescription().init( product ) );
        products.tweaks.set( product.uid + "_" + "Durable", new c_ProductDurable().init( product ) );
        products.tweaks.set( product.uid + "_" + "MatchesRemaining", new c_ProductMatchesRemaining().init( product ) );
        products.tweaks.set( product.uid + "_" + "MatchesDuration", new c_ProductMatchesDuration().init( product ) );
        products.tweaks.set( product.uid + "_" + "Amount", new c_ProductAmount().init( product ) );
        products.tweaks.set( product.uid + "_" + "Available", new c_ProductAvailable().init( product ) );
        products.tweaks.set( product.uid + "_" + "Consumable", new c_ProductConsumable().init( product ) );
        products.tweaks.set( product.uid + "_" + "Repairable", new ProductRepairable().init( product ) );
        
        // Always returns 0.
        return 0;
    }
    
    public static c_Product m_Get( String uid ) {
        return m_catalogue.get(uid);
    }
    
    /**
     * Scans every catalogue entry in key order and returns the first product whose sku equals the
     * argument exactly, or null if none does. Every stored product needs a non-null sku.
     */
    public static c_Product m_GetWithSku( String sku ) {
        ProductMapKeyEnumerator keyEnum = m_catalogue.keys().objectEnumerator();
        c_Product product;
        String key;
        
        while( keyEnum.hasNext() ) {
            key = keyEnum.nextObject();
            
            product = m_catalogue.get( key );
            
            if ( product != null && product.sku.compareTo( sku ) == 0 ) {
                return product;
            }
        }
        
        return null;
    }
}
