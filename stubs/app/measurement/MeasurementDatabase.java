// Stand-in for Google Analytics measurement's database (not served here); only the members the app's merged code calls.
package app.measurement;

import android.database.sqlite.SQLiteDatabase;

public final class MeasurementDatabase {
    public ServiceHub hub;
    public Object context;

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public SQLiteDatabase getWritableDatabase() {
        return null;
    }
}
