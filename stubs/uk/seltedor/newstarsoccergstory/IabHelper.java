// Stand-in for the Google Play in-app billing helper: billing answers unpaid (inventory empty, every purchase fails, nothing to consume).
package uk.seltedor.newstarsoccergstory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.List;

class IabHelper {
    interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inventory);
    }

    interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase purchase);
    }

    static final int BILLING_RESPONSE_RESULT_OK = 0;
    static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    static final int BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED = 8;

    IabHelper(Context context, String base64PublicKey) {
    }

    void enableDebugLogging(boolean enable, String tag) {
    }

    /** No purchase flow is ever pending, so no result is handled here. */
    boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    void startSetup(OnIabSetupFinishedListener listener) {
        listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
    }

    /**
     * This calls back at once, on the caller's thread, with an empty inventory. The real helper
     * queries Google Play on a background thread.
     */
    void queryInventoryAsync(boolean querySkuDetails, List<String> moreSkus, QueryInventoryFinishedListener listener) {
        listener.onQueryInventoryFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful."), new Inventory());
    }

    void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
        listener.onConsumeFinished(purchase, new IabResult(BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED, "Item not owned."));
    }

    void launchPurchaseFlow(Activity activity, String sku, String itemType, int requestCode,
                            OnIabPurchaseFinishedListener listener, String extraData) {
        // This fails at once, whereas the real helper opens the Play purchase screen.
        listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Purchases are not available."), null);
    }

    boolean asyncOpInProgress() {
        return false;
    }

    void dispose() {
    }
}
