// Stand-in for the Fuse Powered SDK's a virtual-goods offer (never created: the stand-in SDK makes no callbacks).
package com.fusepowered;

public class VGOfferInfo {
}
