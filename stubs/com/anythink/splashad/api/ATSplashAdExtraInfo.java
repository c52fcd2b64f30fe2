// Stand-in for the AnyThink SDK's splash-dismiss info (SDK not served here).
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
