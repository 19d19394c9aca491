// Stand-in for the Fuse Powered SDK entry point (sessions, ads, push, purchase reports): no session starts, no ad is available.
package com.fusepowered;

import android.app.Activity;
import android.content.Intent;

import com.fusepowered.util.VerifiedPurchase;

import java.util.Map;

public class FuseSDK {
    /** The listener is never called back, so the game never sees a session start. */
    public static void startSession(String apiKey, Activity activity, FuseSDKListener listener, Map<String, Object> options) {
    }

    public static void setupPushNotifications(String gcmProjectNumber, Intent intent, int smallIcon, int largeIcon) {
    }

    public static void endSession() {
    }

    public static void pauseSession() {
    }

    public static void resumeSession(Activity activity) {
    }

    public static void registerInAppPurchase(VerifiedPurchase purchase, float price, String currency) {
    }

    public static boolean isAdAvailableForZoneID(String zoneId) {
        return false;
    }

    public static void preloadAdForZoneID(String zoneId) {
    }

    public static void showAdForZoneID(String zoneId, Map<String, String> options) {
    }

    public static void displayMoreGames() {
    }

    public static void displayNotifications() {
    }

    public static void registerCurrency(int id, int amount) {
    }

    public static void registerLevel(int level) {
    }
}
