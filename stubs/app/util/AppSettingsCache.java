// Stand-in for Google Mobile Ads' settings cache (not served here); only the members the app's merged code calls.
package app.util;

import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.cs;

import java.util.Set;

import org.json.JSONObject;

/**
 * Public fields hold cached ad settings, consent strings, counters and timestamps, with a lock for
 * callers; onPreferencesLoaded has an empty body.
 */
public final class AppSettingsCache {
    public final Object lock = new Object();
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public cs appSettings;
    public Set neverPoolSlots;
    public JSONObject nativeAdvancedSettings;
    public boolean useHttps;
    public boolean contentUrlOptedOut;
    public boolean gadIdless;
    public boolean contentVerticalOptedOut;
    public boolean linkedDevice;
    public String contentUrlHashes;
    public String contentVerticalHashes;
    public String displayCutout;
    public String inspectorInfo;
    public String linkedAdUnit;
    public String gdprApplies;
    public String purposeConsents;
    public String tcString;
    public int versionCode;
    public int requestInSessionCount;
    public int appMeasurementNpa;
    public int sdAppMeasureNpa;
    public int hasConsentForCookies;
    public long appLastBackgroundTimeMs;
    public long firstAdRequestTimeMs;
    public long sdAppMeasureNpaTimestamp;

    public void onPreferencesLoaded() {
    }
}
