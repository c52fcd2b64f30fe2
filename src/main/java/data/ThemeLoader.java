package data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import model.ThemeInfo;

/**
 * The DIY themes the user made from gallery pictures: table DiyTheme(id, name, path, timestamp),
 * where path is the copied picture.
 */
public class ThemeLoader extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "diy_themes.db";

    public ThemeLoader(Context context, int kind) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE DiyTheme (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, path TEXT, timestamp INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The DIY theme stored under name, or null when there is none. */
    public ThemeInfo getTheme(String name) {
        SQLiteDatabase db = getReadableDatabase();
        try (Cursor cursor = db.rawQuery("SELECT name, path FROM DiyTheme WHERE name = ?", new String[]{name})) {
            return cursor.moveToFirst() ? new ThemeInfo(cursor.getString(0), cursor.getString(1), cursor.getString(1)) : null;
        }
    }

    public void addTheme(String name, String path, long timestamp) {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("INSERT INTO DiyTheme (name, path, timestamp) VALUES (?, ?, ?)", new Object[]{name, path, timestamp});
        db.close();
    }
}
