// Stand-in for the Fuse Powered SDK's purchase report record (only handed to FuseSDK.registerInAppPurchase, which ignores it).
package com.fusepowered.util;

public class VerifiedPurchase {
    public VerifiedPurchase(String signature, String orderId, String productId, String packageName, long purchaseTime, String developerPayload) {
    }
}
