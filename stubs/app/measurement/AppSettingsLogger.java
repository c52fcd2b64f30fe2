// Stand-in for Google Analytics measurement's settings (not served here); only the members the app's merged code calls.
package app.measurement;

public final class AppSettingsLogger {
    public Value appInstanceId;

    public Consent getConsent() {
        return null;
    }

    public static final class Consent {
        public boolean isGranted(ConsentType type) {
            return false;
        }
    }

    public static final class Value {
        public void setValue(String value) {
        }
    }
}
