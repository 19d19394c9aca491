// Stand-in for the Fuse Powered SDK's a rewarded-video reward (never created: the stand-in SDK makes no callbacks).
package com.fusepowered;

public class RewardedInfo {
}
