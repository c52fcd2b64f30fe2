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
 * The app's no-internet dialog, which R8 parked under this name together with the Facebook SDK's
 * report-file utility; o, G and k are plain stand-ins for the latter (that SDK is not served here).
 */
public final class w_2 {
    /** Shows the dialog over activity; its button is ActionClickListener kind 3. */
    public static void b(Activity activity) {
        if (activity.isFinishing()) return;
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_no_internet);
        dialog.setCancelable(false);
        AppCompatButton button = dialog.findViewById(R.id.btn_no_internet);
        button.setOnClickListener(new ActionClickListener(activity, 3, button));
        dialog.show();
    }

    public static File o() {
        return null;
    }

    public static void G(String name, JSONArray reports, RequestCallback callback) {
    }

    public static void k(String fileName) {
    }

    /** Google Maps' CameraUpdateFactory.newLatLng, merged here; a plain stand-in (Maps is not served). */
    public static CameraUpdate A(LatLng latLng) {
        CameraUpdate update = new CameraUpdate();
        update.wrapper = latLng;
        return update;
    }

    /** CameraUpdateFactory.zoomIn, likewise. */
    public static CameraUpdate K() {
        CameraUpdate update = new CameraUpdate();
        update.wrapper = "zoomIn";
        return update;
    }
}
