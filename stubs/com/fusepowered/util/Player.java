// Stand-in for the Fuse Powered SDK's friend-list entry (never created: the stand-in SDK makes no callbacks).
package com.fusepowered.util;

public class Player {
}
