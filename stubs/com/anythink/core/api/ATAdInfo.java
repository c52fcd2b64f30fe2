// Stand-in for the AnyThink SDK's shown-ad description (SDK not served here); no ad is ever shown.
package com.anythink.core.api;

public class ATAdInfo {
}
