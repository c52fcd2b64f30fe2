/*
 * Each handler reads the number from the activity's phoneInput and trims surrounding whitespace.
 * It then passes the number to a system intent, an ad-gated launch or the blocked-numbers
 * provider.
 */
package app.theme;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.BlockedNumberContract;
import android.view.View;
import android.widget.Toast;

import com.galdalia.colorcallershow.R;
import com.galdalia.colorcallershow.caller.SearchMobileNumberActivity;

import ads.topon.AdsHelper;

/**
 * One listener serves several buttons of the search screen. actionId picks the action: 0 goes
 * back, 1 dials, 2 opens SMS, 3 blocks the number, and any other value adds a contact.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final int actionId;
    public final SearchMobileNumberActivity activity;

    public SearchClickListener(SearchMobileNumberActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0: {
                activity.onBackPressed();
                break;
            }
            case 1: {
                SearchMobileNumberActivity searchActivity = activity;

                Intent dialIntent = new Intent("android.intent.action.DIAL");
                // Uri.encode escapes characters that would otherwise be read as URI syntax. For
                // example, "*21#" becomes "*21%23" and "+1" becomes "%2B1", while digits and '*'
                // stay as they are.
                dialIntent.setData(Uri.parse("tel:" + Uri.encode(searchActivity.phoneInput.getText().toString().trim())));
                // The DIAL action opens the dialer with the number filled in and places no call,
                // so no call permission is needed.
                dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                searchActivity.startActivity(dialIntent);
                break;
            }
            case 2: {
                SearchMobileNumberActivity searchActivity = activity;

                // Unlike the dial case, the number goes into the sms URI without encoding.
                Intent smsIntent = new Intent("android.intent.action.VIEW", Uri.parse("sms:" + searchActivity.phoneInput.getText().toString().trim()));
                smsIntent.putExtra("sms_body", "");
                // The SMS intent is not started directly but handed to showInterstitial inside an
                // ActivityLauncher. Integer.parseInt throws NumberFormatException if interstitialFrequency is
                // not a decimal integer.
                AdsHelper.showInterstitial(searchActivity, searchActivity.getString(R.string.interstitialId), new ActivityLauncher(searchActivity, smsIntent, 8), Integer.parseInt(AdsHelper.interstitialFrequency));
                break;
            }
            case 3: {
                SearchMobileNumberActivity searchActivity = activity;

                ContentValues contentValues = new ContentValues();
                // original_number is the BlockedNumbers column that holds the number as entered.
                contentValues.put("original_number", searchActivity.phoneInput.getText().toString().trim());
                try {
                    // The system refuses the insert unless this app may block numbers.
                    searchActivity.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, contentValues);
                    Toast.makeText(searchActivity.getApplicationContext(), "Number Is Blocked", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(searchActivity.getApplicationContext(), "Number Not Blocked", Toast.LENGTH_LONG).show();
                }
                break;
            }
            default: {
                SearchMobileNumberActivity searchActivity = activity;

                Intent insertIntent = new Intent("android.intent.action.INSERT");
                insertIntent.setType("vnd.android.cursor.dir/raw_contact");
                insertIntent.putExtra("name", "").putExtra("phone", searchActivity.phoneInput.getText().toString().trim());
                // The raw_contact directory type opens the contact editor with the phone field
                // prefilled. Request code 1 lets the activity's onActivityResult recognise this
                // result.
                searchActivity.startActivityForResult(insertIntent, 1);
                break;
            }
        }
    }
}
