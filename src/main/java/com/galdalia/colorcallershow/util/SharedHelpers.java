package com.galdalia.colorcallershow.util;

import android.content.res.Resources;
import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.anythink.core.api.ATAdInfo;

/**
 * The app's shared one-line helpers.
 */
public final class SharedHelpers {
    /** Logs the ad event text followed by the ad's description. */
    public static void logAdEvent(ATAdInfo info, StringBuilder text, String tag) {
        Log.e(tag, text.append(info).toString());
    }

    /** Colours one key label from r, then gives the fragment's colour for the next one. */
    public static int colorLabel(Resources r, int colorId, TextView label, Fragment fragment, int nextColorId) {
        label.setTextColor(r.getColor(colorId));
        return fragment.getResources().getColor(nextColorId);
    }

    /** Colours two key labels, then gives the fragment's resources for the next one. */
    public static Resources colorTwoLabels(TextView first, int color, Fragment fragment, int colorId, TextView second) {
        first.setTextColor(color);
        second.setTextColor(fragment.getResources().getColor(colorId));
        return fragment.getResources();
    }
}
