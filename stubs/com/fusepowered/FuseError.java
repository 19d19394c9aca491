// Stand-in for the Fuse Powered SDK's an error reported to a listener (never created: the stand-in SDK makes no callbacks).
package com.fusepowered;

public class FuseError {
}
