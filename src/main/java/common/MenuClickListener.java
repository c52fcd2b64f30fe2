package common;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.galdalia.colorcallershow.R;
import com.galdalia.colorcallershow.caller.StartActivity;

/**
 * StartActivity's menu, by kind: 0 exits the app (the exit dialog's yes), 1 starts the
 * permission requests that end in the caller-screen set-up, 2 shares the app, 3 opens its store
 * page to rate it, 4 opens the privacy policy.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final StartActivity activity;
    public final int kind;

    public MenuClickListener(StartActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String storeLink = activity.getString(R.string.store_link, activity.getPackageName());
        switch (kind) {
            case 0:
                activity.finishAffinity();
                return;
            case 1:
                activity.requestRuntimePermissions();
                return;
            case 2: {
                Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_message, storeLink));
                activity.startActivity(Intent.createChooser(share, activity.getString(R.string.share_via)));
                return;
            }
            case 3:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink)));
                return;
            default:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_policy_url))));
        }
    }
}
