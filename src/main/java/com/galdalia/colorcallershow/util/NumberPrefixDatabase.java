/*
 * SQLiteOpenHelper at version 1. onCreate runs only when the database file does not exist yet, so
 * the CSV is loaded once. findLocation is static and takes the handle that getDatabase returns.
 */
package com.galdalia.colorcallershow.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import model.NumberLocation;

/**
 * The app's number-prefix database: table NumberPrefix(prefix, state, network, latitude,
 * longitude), filled on first open from the asset number_prefixes.csv.
 */
public final class NumberPrefixDatabase extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "number_prefixes.db";
    private final Context context;

    public NumberPrefixDatabase(Context context, int kind) {
        super(context, DATABASE_NAME, null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // prefix is the primary key, so each prefix may appear only once in the CSV; a repeated
        // prefix makes its INSERT fail.
        db.execSQL("CREATE TABLE NumberPrefix (prefix TEXT PRIMARY KEY, state TEXT, network TEXT, latitude REAL, longitude REAL)");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("number_prefixes.csv")))) {
            for (String line; (line = reader.readLine()) != null; ) {
                // Each line is split on commas and must give exactly five values in column order,
                // for example prefix, state, network, latitude, longitude. A value that contains a
                // comma would change the count.
                db.execSQL("INSERT INTO NumberPrefix VALUES (?, ?, ?, ?, ?)", line.split(","));
            }
        } catch (IOException e) {
            // Rethrown unchecked, so the create step fails and nothing is committed, and the next
            // open runs onCreate again.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase getDatabase() {
        // A readable handle is enough for lookups; the first call creates and fills the database.
        return getReadableDatabase();
    }

    /** The location of a number starting with prefix, or null when the table has no such prefix. */
    public static NumberLocation findLocation(SQLiteDatabase db, String prefix) {
        // The match is exact, so the caller must pass the prefix in exactly the form stored in the
        // CSV.
        try (Cursor cursor = db.rawQuery("SELECT state, network, latitude, longitude FROM NumberPrefix WHERE prefix = ?", new String[]{prefix})) {
            return cursor.moveToFirst() ? new NumberLocation(cursor.getString(0), cursor.getString(1), cursor.getDouble(2), cursor.getDouble(3)) : null;
        }
    }
}
