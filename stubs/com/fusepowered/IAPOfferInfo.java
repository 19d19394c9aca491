// Stand-in for the Fuse Powered SDK's an in-app purchase offer (never created: the stand-in SDK makes no callbacks).
package com.fusepowered;

public class IAPOfferInfo {
}
