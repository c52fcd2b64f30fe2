// Stand-in for the Facebook SDK's SDK globals (not served here); only the members the app's merged code calls.
package com.facebook;

import android.content.Context;

import java.util.HashSet;
import java.util.concurrent.Executor;

public final class FacebookSdk {
    public static HashSet loggingBehaviors;
    public static Context applicationContext;

    public static Executor getExecutor() {
        return null;
    }
}
