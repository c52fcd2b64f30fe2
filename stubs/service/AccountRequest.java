// Stand-in for Play services base's account request (not served here); only the members the app's merged code calls.
package service;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class AccountRequest {
    public AccountRequest(int version, Account account, int flags, GoogleSignInAccount signInAccount) {
    }
}
