// Stand-in for the AnyThink SDK's download-confirm info (SDK not served here).
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
