// Stand-in for Google Analytics measurement's database (not served here); only the members the app's merged code calls.
package y7;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public final class Database {
    public Object host;

    public void beginTransaction() {
    }

    public void setTransactionSuccessful() {
    }

    public void endTransaction() {
    }

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public SQLiteDatabase getWritableDatabase() {
        return null;
    }

    public void incrementRetryCounts(List rowIds) {
    }
}
