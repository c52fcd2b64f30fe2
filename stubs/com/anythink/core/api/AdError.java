// Stand-in for the AnyThink SDK's load error (SDK not served here): the stand-ins report "no ad" with it.
package com.anythink.core.api;

public class AdError {
    public String getFullErrorInfo() {
        return "no ad: the ad SDK is a stand-in";
    }
}
