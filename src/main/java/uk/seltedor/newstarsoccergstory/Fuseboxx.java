/*
 * Wraps the ad, analytics and push-notification SDK in a lazily created singleton that the game
 * calls into. StartSession must come first: it builds the SDK listener, starts the session and
 * sets up push notifications. The shared static flag s_sessionStarted turns true only when the SDK
 * later calls sessionStartReceived. Until then every other public method does nothing, or returns
 * false or an empty string. Some SDK callbacks are passed back to the game as named MonkeyEvents
 * through TriggerEvent and the shared EventListener.
 */
package uk.seltedor.newstarsoccergstory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.fusepowered.FuseError;
import com.fusepowered.FuseSDK;
import com.fusepowered.FuseSDKListener;
import com.fusepowered.IAPOfferInfo;
import com.fusepowered.RewardedInfo;
import com.fusepowered.VGOfferInfo;
import com.fusepowered.fuseapi.FuseAPI;
import com.fusepowered.util.Player;
import com.fusepowered.util.VerifiedPurchase;

import java.util.ArrayList;
import java.util.HashMap;

class Fuseboxx
{
	/**
	 * Static, so all callers share one flag; it is set true only by the sessionStartReceived
	 * callback and cleared by the constructor.
	 */
	static boolean s_sessionStarted = false;
	static Fuseboxx s_instance;
	
	/**
	 * Holds the zone given to the latest DisplayAd(String) call made while a session was running.
	 */
	private	String lastZoneID = "";
	
	/**
	 * Private, so the only instance comes from GetInstance.
	 */
	private Fuseboxx()
	{
        s_sessionStarted = false;
	}
	
    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static Fuseboxx GetInstance()
    {
        if (s_instance == null)
        {
        	s_instance = new Fuseboxx();
        }
        
        return s_instance;
    }
    

    
    //----Interface Functions----//
    
    public void StartSession(String apiKeyID, String gcmsProjectNumber)
    {
    	// The activity comes from the game host; its application context is used further down to
    	// build the notification Intent.
    	Activity currentActivity = BBAndroidGame.AndroidGame().GetActivity();
    	if (currentActivity == null)
    	{
    		Log.e("Fuseboxx", " - Error! Invalid activity!\n");
    	}
    	
    	Context context = currentActivity.getApplicationContext();
    	if (context == null)
    	{
    		Log.e("Fuseboxx", " - Error! Invalid context!\n");
    	} 
    	
    	// Most callbacks are left empty; only the ones with bodies log a message or forward an
    	// event to the game.
    	FuseSDKListener listener = new FuseSDKListener()
        {
            @Override
            public void accountLoginComplete(int arg0, String arg1)
            {
            }

            @Override
            public void accountLoginError(String arg0, FuseError fuseError)
            {
            }

            @Override
            public void adAvailabilityResponse(boolean isAvailable, int errorCode)
            {
                // Any errorCode above zero counts as a failure; with zero or a negative code,
                // isAvailable decides the branch. For example, errorCode 0 with isAvailable true
                // fires "ad-became-available".
                if (errorCode>0)
                {
                    Log.v("Fuseboxx", "- Error checking for ad");
                }
                else
                {
                    if (isAvailable)
                    {
                    	Log.v("Fuseboxx", "- Ad available");
                        TriggerEvent("ad-became-available");
                    }
                    else
                    {
                        Log.v("Fuseboxx", "- Ad not availble");
                    }
                }
            }

            @Override
            public void adFailedToDisplay()
            {
            }
            
            @Override
            public void adWillClose()
            {
            	Log.v("Fuseboxx", "- Advert closed\n");
                // Lets the game know the ad has gone so it can carry on from where it was.
                TriggerEvent("fuseboxx-advert-closed");
            }

            @Override
            public void didRecieveGCMRegistrationToken(String arg0)
            {
            }
            
            @Override
            public void friendAccepted(String arg0, FuseError fuseError)
            {
            }
            
            @Override
            public void friendAdded(String arg0, FuseError fuseError)
            {
            }
            
            @Override
            public void friendRejected(String arg0, FuseError fuseError)
            {
            }
            
            @Override
            public void friendRemoved(String arg0, FuseError fuseError)
            {
            }
            
            @Override
            public void friendsListError(FuseError fuseError)
            {
            }
            @Override
            public void friendsListUpdated(ArrayList<Player> arg0)
            {
            }
            
            @Override
            public void friendsMigrated(String arg0, FuseError fuseError)
            {
            }
            
            @Override
            public void gameConfigurationReceived()
            {
            }
            
            @Override
            public void IAPOfferAcceptedWithObject(IAPOfferInfo arg0)
            {
            }

            @Override
            public void notificationAction(String arg0)
            {
            }
            
            @Override
            public void notificationWillClose()
            {
            }

            @Override
            public void purchaseVerification(int arg0, String arg1, String arg2)
            {
            }

            @Override
            public void rewardedAdCompleteWithObject(RewardedInfo rewardedInfo)
            {
            	// Forwarded without reading rewardedInfo, so every completed rewarded ad raises
            	// the same event.
            	TriggerEvent("fuseboxx-rewarded-ad-watched");
            }

            @Override
            public void sessionLoginError(FuseError fuseError)
            {
            	Log.v("Fuseboxx", "Login Error!: "+ fuseError + "\n");
            }

            @Override
            public void sessionStartReceived()
            {
            	// Because the flag is set only here, calls made after StartSession returns but
            	// before this callback arrives are still ignored.
            	s_sessionStarted = true;
            	Log.v("Fuseboxx", "- Session started successfully\n");
            	TriggerEvent("fuseboxx-session-start");
            }

            @Override
            public void timeUpdated(int arg0)
            {
            }

            @Override
            public void virtualGoodsOfferAcceptedWithObject(VGOfferInfo info)
            {
            }
        };
        
        FuseSDK.startSession(apiKeyID, currentActivity, listener, null);
        
        // Notifications use an Intent aimed at the MonkeyGame activity, and the app icon for both
        // drawable arguments.
        Intent notificationIntent = new Intent(context, MonkeyGame.class);
        FuseSDK.setupPushNotifications(gcmsProjectNumber, notificationIntent, R.drawable.icon, R.drawable.icon);
    }

    
    public void EndSession()
    {
        // Like every other wrapper, this only reaches the SDK after the session-start callback has
        // fired.
        if (s_sessionStarted)
        {
            FuseSDK.endSession();
        }
    }

    public void PauseSession()
    {
        if (s_sessionStarted)
        {
            FuseSDK.pauseSession();
        }
    }
    
    public void ResumeSession()
    {
        if (s_sessionStarted)
        {
        	// The current activity is looked up again here, not kept from StartSession.
        	Activity currentActivity = BBAndroidGame.AndroidGame().GetActivity();
            FuseSDK.resumeSession(currentActivity);
        }
    }
    
    
    public void RegisterPurchase(String productID, float price, String currency)
    {
    	if (s_sessionStarted)
        {
	    	// Only productID, price and currency come from the caller; the other purchase fields
	    	// go to the SDK as empty strings and a zero time.
	    	String signature = "";
	    	String orderID = "";
	    	String developerPayload = "";
	    	String packageName = "";
	    	long purchaseTime = 0;
	    	
	    	VerifiedPurchase purchase = new VerifiedPurchase(signature, orderID, productID, packageName, purchaseTime, developerPayload);
	    	
	        FuseSDK.registerInAppPurchase(purchase, price, currency);
        }
    }
    
    public void RegisterEvent(String event)
    {
    	if (s_sessionStarted)
        {
    		// The name-only overload sends empty area, phase and variable names with a value of
    		// zero.
    		FuseAPI.registerEvent(event, "", "", "", 0);
    	}
    }
    
    public void RegisterEvent(String eventName, String areaName, String phaseName)
    {
    	if (s_sessionStarted)
        {
        	// An empty map, so the event is registered with area and phase but no variables.
        	HashMap<String, Number> map = new HashMap<String, Number>();
        	
        	FuseAPI.registerEvent(eventName, areaName, phaseName, map);
        }
    }
    
    public void RegisterEvent(String eventName, String areaName, String phaseName, String variableName, int value)
    {
    	if (s_sessionStarted)
        {
    		FuseAPI.registerEvent(eventName, areaName, phaseName, variableName, value);
    	}
    }
    
    
    public void RegisterEvent(String eventName, String areaName, String phaseName, String variableName, float value)
    {
    	if (s_sessionStarted)
        {
        	FuseAPI.registerEvent(eventName, areaName, phaseName, variableName, value);
        }
    }
    
    
    public void RegisterEvent(String eventName, String areaName, String phaseName, String[] variableNames, int[] values)
    {
    	if (s_sessionStarted)
        {
    		// On a length mismatch only an error is logged and no event is sent. For example,
    		// three names and two values register nothing.
    		if (variableNames.length != values.length)
        	{
        		Log.e("Fuseboxx", "RegisterEvent Error! Variable array sizes mismatch");
        	}
        	else
        	{
	    		HashMap<String, Number> map = new HashMap<String, Number>();
	        	
	        	// A repeated name keeps its last value, because HashMap.put overwrites. For
	        	// example, names {"a","a"} with values {1,2} send a=2.
	        	for (int i=0; i<variableNames.length; i++)
	        	{
	        		// Each int is autoboxed to an Integer so it fits the Number-valued map.
	        		map.put(variableNames[i], values[i]);
	        	}
	        	
	        	
	        	FuseAPI.registerEvent(eventName, areaName, phaseName, map);
        	}
        }
    }
    
    
    public void RegisterEvent(String event, String areaName, String phaseName, String[] variableNames, float[] values)
    {
    	if (s_sessionStarted)
        {
    		// This follows the same mismatch rule as the int overload: a log message and no event.
    		if (variableNames.length != values.length)
        	{
        		Log.e("Fuseboxx", "RegisterEvent Error! Variable array sizes mismatch");
        	}
        	else
        	{
        		HashMap<String, Number> map = new HashMap<String, Number>();
	        	
	        	for (int i=0; i<variableNames.length; i++)
	        	{
	        		// Each float is autoboxed to a Float; a repeated name again keeps its last
	        		// value.
	        		map.put(variableNames[i], values[i]);
	        	}
	        	
	        	FuseAPI.registerEvent(event, areaName, phaseName, map);
        	}
        }
    }
    
    public boolean IsAdAvailable()
    {
    	if (!s_sessionStarted)
        {
    		return false;
        }

    	// Passes a null zone ID to the SDK, in place of a named zone.
    	return FuseSDK.isAdAvailableForZoneID(null);
    }
    
    public boolean IsAdAvailable(String iZoneID)
    {
    	if (!s_sessionStarted)
        {
    		return false;
        }

    	return FuseSDK.isAdAvailableForZoneID(iZoneID);
    }
    
    
    public void PreLoadAd()
    {
    	if (s_sessionStarted)
        {
    		// This uses a null zone ID, just as the no-argument IsAdAvailable and DisplayAd do.
    		FuseSDK.preloadAdForZoneID(null);
        }
    }
    
    public void PreLoadAd(String zoneID)
    {
    	if (s_sessionStarted)
        {
    		FuseSDK.preloadAdForZoneID(zoneID);
        }
    }
    
    public void DisplayAd()
    {
    	if (s_sessionStarted)
        {
        	// Both the zone and the options argument are null here.
        	FuseSDK.showAdForZoneID(null, null);
        }
    }
    
    public void DisplayAd(String zoneID)
    {
    	if (s_sessionStarted)
        {
    		// This is recorded only when the session has started, so a call made before that
    		// leaves the previous zone in place.
    		lastZoneID = zoneID;
    		FuseSDK.showAdForZoneID(zoneID, null);
        }
    }
    
    
    public void DisplayMoreGamesAd()
    {
        if (s_sessionStarted)
        {
            // This is guarded like the others, so it is silently skipped before the session-start
            // callback.
            FuseSDK.displayMoreGames();
        }
    }
    
    public void DisplayNotifications()
    {
        if (s_sessionStarted)
        {
            FuseSDK.displayNotifications();
        }
    }
    
    public void RegisterCurrency(int id, int amount)
    {
    	if (s_sessionStarted)
        {
            // The id and amount go straight to the SDK without any checks.
            FuseSDK.registerCurrency(id, amount);
        }
    }
    
    
    public void RegisterLevel(int level)
    {
    	if (s_sessionStarted)
        {
            FuseSDK.registerLevel(level);
        }
    }
    
    public String GetGameConfigurationValue(String key)
    {
    	// An empty string is the default result when no session is running.
    	String returnString = "";
    	if (s_sessionStarted)
        {
            returnString = FuseAPI.getGameConfigurationValue(key);
            
            // Turns a null answer into an empty string, so callers never receive null whether or
            // not a session exists.
            if (returnString == null || returnString.length() == 0)
            {
            	returnString = "";
            }
        }
    	return returnString;
    }
    
    
    //----Helper Functions----//
    
    private void TriggerEvent(String eventType)
    {
        // Wraps the name in a MonkeyEvent and hands it to the shared EventListener, which is how
        // the listener callbacks reach game code.
        MonkeyEvent event = new MonkeyEvent(eventType);
        EventListener.GetInstance().TriggerEvent(event);
    }
}
