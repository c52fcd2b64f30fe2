package com.facebook.internal;

import android.app.Activity;
import android.app.Dialog;

import androidx.appcompat.widget.AppCompatButton;

import app.zalratro.ActionClickListener;

import com.facebook.RequestCallback;
import com.galdalia.colorcallershow.R;
import com.google.android.gms.maps.model.LatLng;

import java.io.File;

import g.CameraUpdate;

import org.json.JSONArray;

/**
 * The app's no-internet dialog, together with plain stand-ins for the Facebook SDK's report-file
 * utility (InstrumentUtility) and two of Google Maps' camera updates (neither SDK is served here).
 */
public final class DialogAndSdkHelpers {
    /** Shows the dialog over activity; its button is ActionClickListener kind 3. */
    public static void showNoInternetDialog(Activity activity) {
        if (activity.isFinishing()) return;
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_no_internet);
        dialog.setCancelable(false);
        AppCompatButton button = dialog.findViewById(R.id.btn_no_internet);
        button.setOnClickListener(new ActionClickListener(activity, 3, button));
        dialog.show();
    }

    public static File getInstrumentReportDir() {
        return null;
    }

    public static void sendReports(String name, JSONArray reports, RequestCallback callback) {
    }

    public static void deleteFile(String fileName) {
    }

    /** Google Maps' CameraUpdateFactory.newLatLng. */
    public static CameraUpdate newLatLng(LatLng latLng) {
        CameraUpdate update = new CameraUpdate();
        update.wrapper = latLng;
        return update;
    }

    /** CameraUpdateFactory.zoomIn, likewise. */
    public static CameraUpdate zoomIn() {
        CameraUpdate update = new CameraUpdate();
        update.wrapper = "zoomIn";
        return update;
    }
}
