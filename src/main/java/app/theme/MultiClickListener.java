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
import com.google.android.gms.internal.ads.ra_2;
import com.google.android.gms.maps.model.LatLng;

import g.CameraUpdate;
import runtime.Strings;
import app.work.WorkHelper;
import v7.Marker;
import model.NumberLocation;
import prefs.AnnouncerPrefs;

/**
 * Serves three click targets chosen by kind: 0 saves the announcer's starting words, 1 saves its
 * ending words, and any other value runs the number search. The runtime types of host, payload and
 * extra depend on kind, and a mismatch fails with ClassCastException.
 */
public final class MultiClickListener implements View.OnClickListener {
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
        CallAnnouncerActivity callannounceactivity;       // host (case 0, 1)
        EditText edit;           // payload (case 0, 1)
        Dialog dial;             // extra (case 0, 1)
        switch (this.kind) {
            case 0:
                callannounceactivity = (CallAnnouncerActivity) this.host;
                edit = (EditText) this.payload;
                dial = (Dialog) this.extra;
                int startingCode = CallAnnouncerActivity.DEFAULT_VALUE;
                callannounceactivity.getClass();
                // Empty input shows "None" on screen, but the empty string itself is what gets
                // saved below.
                if (edit.getText().toString().length() > 0) {
                    callannounceactivity.tv_start_words.setText(edit.getText().toString());
                } else {
                    callannounceactivity.tv_start_words.setText("None");
                }
                callannounceactivity.announcerPrefs.getClass();
                String startingWords = edit.getText().toString();
                SharedPreferences.Editor editor = AnnouncerPrefs.editor;
                editor.putString("key_starting_words_announcer", startingWords);
                // apply() writes in the background, so the dialog can close without waiting on
                // storage.
                editor.apply();
                dial.dismiss();
                return;
            case 1:
                callannounceactivity = (CallAnnouncerActivity) this.host;
                edit = (EditText) this.payload;
                dial = (Dialog) this.extra;
                int endingCode = CallAnnouncerActivity.DEFAULT_VALUE;
                callannounceactivity.getClass();
                // Same rule as case 0: the label shows "None" while the saved value stays empty.
                if (edit.getText().toString().length() > 0) {
                    callannounceactivity.tv_ending_words.setText(edit.getText().toString());
                } else {
                    callannounceactivity.tv_ending_words.setText("None");
                }
                callannounceactivity.announcerPrefs.getClass();
                String endingWords = edit.getText().toString();
                SharedPreferences.Editor editor2 = AnnouncerPrefs.editor;
                editor2.putString("key_ending_words_announcer", endingWords);
                editor2.apply();
                dial.dismiss();
                return;
            default:
                // Every kind other than 0 or 1 lands here, so these casts must hold for any other
                // value.
                SearchMobileNumberActivity numberActivity = (SearchMobileNumberActivity) this.host;
                NumberPrefixDatabase numberDb = (NumberPrefixDatabase) this.payload;
                SQLiteDatabase db = (SQLiteDatabase) this.extra;
                int searchCode = SearchMobileNumberActivity.defaultRequestCode;
                View view2 = numberActivity.findViewById(android.R.id.content);
                // The keyboard is hidden only when the content view exists, since the window token
                // comes from it.
                if (view2 != null) {
                    ((InputMethodManager) numberActivity.getSystemService("input_method"))
                            .hideSoftInputFromWindow(view2.getWindowToken(), 0);
                }
                // The popup starts hidden for each search. It is shown only for non-empty input
                // and hidden again when no result is found.
                numberActivity.popupLayout.setVisibility(8);
                String numberText = numberActivity.phoneInput.getText().toString();
                NumberLocation numberResult = null;
                if (!numberText.isEmpty()) {
                    numberActivity.popupLayout.setVisibility(0);
                    // The lookup key is the whole input when it has exactly three characters and
                    // the first four otherwise. For example, "98765" looks up "9876", and input
                    // shorter than three gets no lookup.
                    if (numberText.length() == 3) {
                        String prefix = numberText.substring(0, 3);
                        numberDb.getClass();
                        numberResult = NumberPrefixDatabase.findLocation(db, prefix);
                    } else if (numberText.length() <= 3) {
                        Toast.makeText(numberActivity.getApplicationContext(), "Number Not Found", 1).show();
                    } else {
                        String prefix = numberText.substring(0, 4);
                        numberDb.getClass();
                        numberResult = NumberPrefixDatabase.findLocation(db, prefix);
                    }
                } else {
                    Toast.makeText(numberActivity.getApplicationContext(), "Number Not Found", 1).show();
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
                    // Builds "+", the country code, a space, then the raw input. For example, code
                    // 44 and "2079" give "+44 2079".
                    numberActivity.callerNumberView.setText("+" + numberActivity.countryPicker.getSelectedCountryCode() + " " + numberText);
                    numberActivity.networkView.setText(numberResult.network);
                    WorkHelper workHelper = numberActivity.workHelper;
                    workHelper.getClass();
                    // A RemoteException from the map delegate is rethrown unchecked, so the marker
                    // steps below do not run.
                    workHelper.clear();
                    // The marker goes at the looked-up coordinates and is titled with the state,
                    // the same text shown above.
                    LatLng latLng = new LatLng(numberResult.latitude, numberResult.longitude);
                    WorkHelper mapsMarkerHelper = numberActivity.workHelper;
                    Marker markerOptions = new Marker();
                    markerOptions.position = latLng;
                    markerOptions.title = numberResult.state;
                    mapsMarkerHelper.addMarker(markerOptions);
                    numberActivity.workHelper.moveCamera(DialogAndSdkHelpers.newLatLng(latLng));
                    CameraUpdate settings = DialogAndSdkHelpers.zoomIn();
                    numberActivity.workHelper.animateCamera(settings);
                } else {
                    Toast.makeText(numberActivity.getApplicationContext(), "Number Not Found", 1).show();
                    numberActivity.popupLayout.setVisibility(8);
                }
                return;
        }
    }
}
