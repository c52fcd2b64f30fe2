// Stand-in for Play services auth's GoogleSignInAccount (not served here); only the members the app's merged code calls.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcelable;

import java.util.List;

public final class GoogleSignInAccount {
    public static Parcelable.Creator CREATOR;

    public GoogleSignInAccount(int versionCode, String id, String idToken, String email, String displayName, Uri photoUrl, String serverAuthCode, long expirationTime, String obfuscatedId, List scopes, String givenName, String familyName) {
    }
}
