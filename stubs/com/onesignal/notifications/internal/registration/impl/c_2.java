// Stand-in for OneSignal's renamed permission-prompt dialog click handler (not served here); does nothing.
package com.onesignal.notifications.internal.registration.impl;

import android.content.DialogInterface;

public final class c_2 {
    public static void a(d_2 prompt, DialogInterface dialog, int which) {
    }
}
