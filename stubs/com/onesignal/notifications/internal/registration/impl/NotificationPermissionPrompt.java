// Stand-in for OneSignal's notification-permission prompt (not served here); a type only.
package com.onesignal.notifications.internal.registration.impl;

public final class NotificationPermissionPrompt {
}
