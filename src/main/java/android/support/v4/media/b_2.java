package android.support.v4.media;

import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.galdalia.colorcallershow.util.MyApplication;

/**
 * Caller info of a ringing call: the contact's name and photo looked up by number. A number that
 * is not in the contacts (or can't be looked up) keeps the number as its name and no photo; a call
 * that comes without a number has both empty.
 */
public final class b_2 {
    public String contactName;
    public String n;
    public String z;

    public b_2(String number) {
        n = number == null ? "" : number;
        contactName = n;
        try (Cursor cursor = MyApplication.instance.getContentResolver().query(
                Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(n)),
                new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.PhoneLookup.PHOTO_URI}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                contactName = cursor.getString(0);
                z = cursor.getString(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
