// Stand-in for OneSignal's permission-prompt dialog click handler (not served here); does nothing.
package com.onesignal.notifications.internal.registration.impl;

import android.content.DialogInterface;

public final class PromptClickHandler {
    public static void onClick(NotificationPermissionPrompt prompt, DialogInterface dialog, int which) {
    }
}
