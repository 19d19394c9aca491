/*
 * Static product catalogue keyed by uid. addProduct stores a product and registers twelve
 * "Products" tweak entries for it, named uid_Suffix. m_Get looks a product up by uid, and
 * m_GetWithSku scans the catalogue for a matching sku. m_catalogue is not created here, so it must
 * be assigned before any of these methods runs.
 */
package uk.seltedor.newstarsoccergstory;

class c_ProductRegistry {
    static ProductStringMap m_catalogue;
    
    public static int addProduct( c_Product product ) {
        m_catalogue.set( product.m_uid, product );
        
        // Each tweak key is the uid, an underscore and a suffix, e.g. uid "pack1" gives
        // "pack1_Price" and "pack1_Owned". Every entry object is constructed around the same
        // product.
        c_TweakCategory products = c_Tweaks.m_GetCategory( "Products" );
    
        products.m_tweaks.p_Set19( product.m_uid + "_" + "Price", new c_ProductPrice().m_ProductPrice_new( product ) );
        products.m_tweaks.p_Set19( product.m_uid + "_" + "PriceString", new c_ProductPriceString().m_ProductPriceString_new( product ) );
        products.m_tweaks.p_Set19( product.m_uid + "_" + "Owned", new c_ProductOwned().m_ProductOwned_new( product ) );
        products.m_tweaks.p_Set19( product.m_uid + "_" + "DisplayString", new c_ProductDisplayString().m_ProductDisplayString_new( product ) );
        products.m_tweaks.p_Set19( product.m_uid + "_" + "DescriptionString", new c_Productdescription().m_Productdescription_new( product ) );
        products.m_tweaks.p_Set19( product.m_uid + "_" + "Durable", new c_ProductDurable().m_ProductDurable_new( product ) );
        products.m_tweaks.p_Set19( product.m_uid + "_" + "MatchesRemaining", new c_ProductMatchesRemaining().m_ProductMatchesRemaining_new( product ) );
        products.m_tweaks.p_Set19( product.m_uid + "_" + "MatchesDuration", new c_ProductMatchesDuration().m_ProductMatchesDuration_new( product ) );
        products.m_tweaks.p_Set19( product.m_uid + "_" + "Amount", new c_ProductAmount().m_ProductAmount_new( product ) );
        products.m_tweaks.p_Set19( product.m_uid + "_" + "Available", new c_ProductAvailable().m_ProductAvailable_new( product ) );
        products.m_tweaks.p_Set19( product.m_uid + "_" + "Consumable", new c_ProductConsumable().m_ProductConsumable_new( product ) );
        products.m_tweaks.p_Set19( product.m_uid + "_" + "Repairable", new ProductRepairable().init( product ) );
        
        return 0;
    }
    
    public static c_Product m_Get( String uid ) {
        return m_catalogue.get(uid);
    }
    
    /**
     * Linear scan over all keys that returns the first product whose sku compares exactly equal.
     * Null entries are skipped, and null is returned when nothing matches.
     */
    public static c_Product m_GetWithSku( String sku ) {
        ProductMapKeyEnumerator keyEnum = m_catalogue.keys().objectEnumerator();
        c_Product product;
        String key;
        
        while( keyEnum.hasNext() ) {
            key = keyEnum.nextObject();
            
            product = m_catalogue.get( key );
            
            // compareTo is case-sensitive, so "ABC" does not match "abc". A product with a null
            // m_sku would throw here.
            if ( product != null && product.m_sku.compareTo( sku ) == 0 ) {
                return product;
            }
        }
        
        return null;
    }
}
