// Stand-in for the Fuse Powered SDK callback interface (the game implements it; the stand-in SDK never calls it).
package com.fusepowered;

import com.fusepowered.util.Player;

import java.util.ArrayList;

public interface FuseSDKListener {
    void accountLoginComplete(int accountType, String accountId);

    void accountLoginError(String accountId, FuseError error);

    void adAvailabilityResponse(boolean available, int errorCode);

    void adFailedToDisplay();

    void adWillClose();

    void didRecieveGCMRegistrationToken(String token);

    void friendAccepted(String fuseId, FuseError error);

    void friendAdded(String fuseId, FuseError error);

    void friendRejected(String fuseId, FuseError error);

    void friendRemoved(String fuseId, FuseError error);

    void friendsListError(FuseError error);

    void friendsListUpdated(ArrayList<Player> friends);

    void friendsMigrated(String fuseId, FuseError error);

    void gameConfigurationReceived();

    void IAPOfferAcceptedWithObject(IAPOfferInfo offer);

    void notificationAction(String action);

    void notificationWillClose();

    void purchaseVerification(int verified, String transactionId, String originalTransactionId);

    void rewardedAdCompleteWithObject(RewardedInfo reward);

    void sessionLoginError(FuseError error);

    void sessionStartReceived();

    void timeUpdated(int timestamp);

    void virtualGoodsOfferAcceptedWithObject(VGOfferInfo offer);
}
