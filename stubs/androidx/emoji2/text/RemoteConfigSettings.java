// Stand-in for Firebase Remote Config's settings and their builder, under an androidx package (not served here).
package androidx.emoji2.text;

public final class RemoteConfigSettings {
    /** The minimum time between fetches, in seconds. */
    public long minimumFetchIntervalInSeconds;

    public RemoteConfigSettings() {
    }

    public RemoteConfigSettings(RemoteConfigSettings builder) {
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }
}
