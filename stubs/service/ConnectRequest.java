// Stand-in for Play services base's service request (not served here); only the members the app's merged code calls.
package service;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.common.api.Scope;

import common.FeatureInfo;

public final class ConnectRequest {
    public static Scope[] DEFAULT_SCOPES;
    public static FeatureInfo[] DEFAULT_FEATURES;
    public int version;
    public int serviceId;
    public int clientVersion;
    public String callingPackage;
    public IBinder accountBinder;
    public Scope[] scopes;
    public Bundle extras;
    public Account account;
    public FeatureInfo[] defaultFeatures;
    public FeatureInfo[] apiFeatures;
    public boolean connectionless;
    public int reason;
    public boolean telemetryEnabled;
    public String attributionTag;

    /**
     * Empty body: every argument is dropped, so all fields stay null, zero or false, whereas Play
     * services' GetServiceRequest stores them.
     */
    public ConnectRequest(int version, int serviceId, int clientVersion, String callingPackage, IBinder accountBinder, Scope[] scopes, Bundle extras, Account account, FeatureInfo[] defaultFeatures, FeatureInfo[] apiFeatures, boolean connectionless, int reason, boolean telemetryEnabled, String attributionTag) {
    }
}
