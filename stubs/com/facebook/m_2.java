// Stand-in for the Facebook SDK's renamed SDK globals (not served here); only the members the app's merged code calls.
package com.facebook;

import android.content.Context;

import java.util.HashSet;
import java.util.concurrent.Executor;

public final class m_2 {
    public static HashSet a;
    public static Context h;

    public static Executor a() {
        return null;
    }
}
