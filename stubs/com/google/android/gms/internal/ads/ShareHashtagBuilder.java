// Stand-in for the Facebook SDK's share hashtag builder, merged under an ads name (not served here); only the members the app's merged code calls.
package com.google.android.gms.internal.ads;

public final class ShareHashtagBuilder {
    public String hashtag;
}
