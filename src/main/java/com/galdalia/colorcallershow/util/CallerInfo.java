package com.galdalia.colorcallershow.util;

import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

/**
 * Caller info of a ringing call: the contact's name and photo looked up by number. A number that
 * is not in the contacts (or can't be looked up) keeps the number as its name and no photo; a call
 * that comes without a number has both empty.
 */
public final class CallerInfo {
    public String contactName;
    public String number;
    public String photoUri;

    public CallerInfo(String number) {
        this.number = number == null ? "" : number;
        contactName = this.number;
        try (Cursor cursor = MyApplication.instance.getContentResolver().query(
                Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(this.number)),
                new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.PhoneLookup.PHOTO_URI}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                contactName = cursor.getString(0);
                photoUri = cursor.getString(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
