// Stand-in for the Google Play in-app billing helper's inventory: the owned purchases and store details by sku (the stand-in helper hands out empty ones).
package uk.seltedor.newstarsoccergstory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class Inventory {
    private final Map<String, SkuDetails> skuMap = new HashMap<String, SkuDetails>();
    private final Map<String, Purchase> purchaseMap = new HashMap<String, Purchase>();

    public Inventory() {
    }

    SkuDetails getSkuDetails(String sku) {
        return skuMap.get(sku);
    }

    Purchase getPurchase(String sku) {
        return purchaseMap.get(sku);
    }

    boolean hasPurchase(String sku) {
        return purchaseMap.containsKey(sku);
    }

    void erasePurchase(String sku) {
        purchaseMap.remove(sku);
    }

    List<String> getAllOwnedSkus() {
        return new ArrayList<String>(purchaseMap.keySet());
    }

    /** An ArrayList, as GooglePlayBB casts it to one. */
    List<SkuDetails> getAllSkuDetails() {
        return new ArrayList<SkuDetails>(skuMap.values());
    }

    void addPurchase(Purchase purchase) {
        purchaseMap.put(purchase.getSku(), purchase);
    }
}
