// Stand-in for the Facebook SDK's renamed report-file utility (not served here); only the members the app's merged code calls.
package com.facebook.internal;

import com.facebook.q_2;

import java.io.File;

import org.json.JSONArray;

public final class w_2 {
    public static File o() {
        return null;
    }

    public static void G(String name, JSONArray reports, q_2 callback) {
    }

    public static void k(String fileName) {
    }
}
