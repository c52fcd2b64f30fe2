// Stand-in for the Facebook SDK's app events logger (not served here); only the members the app's merged code calls.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

public final class AppEventsLogger {
    public Impl loggerImpl;

    public static AppEventsLogger newLogger(Context context) {
        return null;
    }

    public static final class Impl {
        public void logEvent(Bundle parameters, String eventName) {
        }
    }
}
