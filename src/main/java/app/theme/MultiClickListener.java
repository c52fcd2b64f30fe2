/*
 * Handles three kinds of click for two screens, chosen by kind, with host, payload and extra cast
 * to different types per kind. Kinds 0 and 1 save the text of a dialog's input as the announcer's
 * starting or ending words, update the matching label and dismiss the dialog. Any other kind looks
 * up a phone number's prefix in a SQLite database through NumberPrefixDatabase. On a hit, it fills
 * the result popup and places a marker on the map via WorkHelper.
 */
package app.theme;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.galdalia.colorcallershow.caller.CallAnnouncerActivity;
import com.galdalia.colorcallershow.caller.SearchMobileNumberActivity;
import com.galdalia.colorcallershow.util.NumberPrefixDatabase;
import com.facebook.internal.DialogAndSdkHelpers;
import com.google.android.gms.maps.model.LatLng;

import g.CameraUpdate;
import runtime.Strings;
import app.work.WorkHelper;
import v7.Marker;
import model.NumberLocation;
import prefs.AnnouncerPrefs;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * 0 and 1 need a CallAnnouncerActivity host, an EditText payload and a Dialog extra; other
     * values need a SearchMobileNumberActivity host, a NumberPrefixDatabase payload and a
     * SQLiteDatabase extra.
     */
    public final int kind;
    public final BaseActivity host;
    public final Object payload;
    public final Object extra;

    public MultiClickListener(BaseActivity activity, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.host = activity;
        this.payload = payload;
        this.extra = extra;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CallAnnouncerActivity announcerActivity; // host (case 0, 1)
        EditText input; // payload (case 0, 1)
        Dialog dialog; // extra (case 0, 1)
        switch (this.kind) {
            case 0:
                announcerActivity = (CallAnnouncerActivity) this.host;
                input = (EditText) this.payload;
                dialog = (Dialog) this.extra;
                // getClass here only dereferences the receiver; a null throws
                // NullPointerException.
                announcerActivity.getClass();
                if (input.getText().toString().length() > 0) {
                    announcerActivity.tv_start_words.setText(input.getText().toString());
                } else {
                    // An empty input shows None on the label, yet the empty string is what gets
                    // stored below.
                    announcerActivity.tv_start_words.setText("None");
                }
                announcerActivity.announcerPrefs.getClass();
                String startingWords = input.getText().toString();
                // The editor is a static field of AnnouncerPrefs, not taken from the
                // announcerPrefs instance; apply writes asynchronously.
                SharedPreferences.Editor editor = AnnouncerPrefs.editor;
                editor.putString("key_starting_words_announcer", startingWords);
                editor.apply();
                dialog.dismiss();
                return;
            case 1:
                announcerActivity = (CallAnnouncerActivity) this.host;
                input = (EditText) this.payload;
                dialog = (Dialog) this.extra;
                announcerActivity.getClass();
                if (input.getText().toString().length() > 0) {
                    announcerActivity.tv_ending_words.setText(input.getText().toString());
                } else {
                    // Same rule as kind 0: the label reads None for empty input while the empty
                    // string is saved under the ending-words key.
                    announcerActivity.tv_ending_words.setText("None");
                }
                announcerActivity.announcerPrefs.getClass();
                String endingWords = input.getText().toString();
                SharedPreferences.Editor editor2 = AnnouncerPrefs.editor;
                editor2.putString("key_ending_words_announcer", endingWords);
                editor2.apply();
                dialog.dismiss();
                return;
            default:
                SearchMobileNumberActivity numberActivity = (SearchMobileNumberActivity) this.host;
                NumberPrefixDatabase numberDb = (NumberPrefixDatabase) this.payload;
                SQLiteDatabase db = (SQLiteDatabase) this.extra;
                // The keyboard is hidden through the window token of the content view; if that
                // view is missing, the step is skipped.
                View contentView = numberActivity.findViewById(android.R.id.content);
                if (contentView != null) {
                    ((InputMethodManager) numberActivity.getSystemService("input_method"))
                            .hideSoftInputFromWindow(contentView.getWindowToken(), 0);
                }
                numberActivity.popupLayout.setVisibility(View.GONE);
                String numberText = numberActivity.phoneInput.getText().toString();
                NumberLocation numberResult = null;
                if (!numberText.isEmpty()) {
                    numberActivity.popupLayout.setVisibility(View.VISIBLE);
                    // Prefix length depends on input length: exactly 3 characters uses all of
                    // them, and 4 or more uses the first four, e.g. 9876543210 looks up 9876.
                    if (numberText.length() == 3) {
                        String prefix = numberText.substring(0, 3);
                        numberDb.getClass();
                        numberResult = NumberPrefixDatabase.findLocation(db, prefix);
                    } else if (numberText.length() <= 3) {
                        // For 1 or 2 characters numberResult stays null, so the null branch below
                        // also hides the popup and shows its own message.
                        Toast.makeText(numberActivity.getApplicationContext(), "Number Not Found", Toast.LENGTH_LONG).show();
                    } else {
                        String prefix = numberText.substring(0, 4);
                        numberDb.getClass();
                        numberResult = NumberPrefixDatabase.findLocation(db, prefix);
                    }
                } else {
                    // Empty input leaves the popup hidden from the step above and, with
                    // numberResult null, reaches the same not-found branch below.
                    Toast.makeText(numberActivity.getApplicationContext(), "Number Not Found", Toast.LENGTH_LONG).show();
                }
                if (numberResult != null) {
                    // The state is put before the country name only when the default country code
                    // equals "91". Otherwise only the country name is shown.
                    if (numberActivity.countryPicker.getDefaultCountryCode().equals("91")) {
                        TextView textView = numberActivity.stateView;
                        StringBuilder stateText = Strings.startBuilder(numberResult.state, " ");
                        stateText.append(numberActivity.countryPicker.getSelectedCountryEnglishName());
                        textView.setText(stateText.toString());
                    } else {
                        numberActivity.stateView.setText(numberActivity.countryPicker.getSelectedCountryEnglishName());
                    }
                    // The number is shown with a plus sign and the selected country code, e.g.
                    // code 91 and input 9876 gives +91 9876.
                    numberActivity.callerNumberView.setText("+" + numberActivity.countryPicker.getSelectedCountryCode() + " " + numberText);
                    numberActivity.networkView.setText(numberResult.network);
                    WorkHelper workHelper = numberActivity.workHelper;
                    workHelper.getClass();
                    // The map helper is cleared before the marker for this result is added; then
                    // the camera centres on the point and zooms in.
                    workHelper.clear();
                    LatLng latLng = new LatLng(numberResult.latitude, numberResult.longitude);
                    WorkHelper mapHelper = numberActivity.workHelper;
                    Marker marker = new Marker();
                    marker.position = latLng;
                    marker.title = numberResult.state;
                    mapHelper.addMarker(marker);
                    numberActivity.workHelper.moveCamera(DialogAndSdkHelpers.newLatLng(latLng));
                    CameraUpdate zoomIn = DialogAndSdkHelpers.zoomIn();
                    numberActivity.workHelper.animateCamera(zoomIn);
                } else {
                    Toast.makeText(numberActivity.getApplicationContext(), "Number Not Found", Toast.LENGTH_LONG).show();
                    numberActivity.popupLayout.setVisibility(View.GONE);
                }
                return;
        }
    }
}
