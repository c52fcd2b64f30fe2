/*
 * Defers starting an activity: it holds a caller-screen activity and an intent, and when its
 * proceed callback runs, the activity starts that intent.
 */
package app.theme;

import android.content.Intent;

import com.galdalia.colorcallershow.caller.PhotoCallerScreenActivity;

import callbacks.AdFallbackCallback;

public final class ActivityLaunchTask extends AdFallbackCallback {
    public final int kind;
    public final PhotoCallerScreenActivity activity;

    public final Intent intent;

    public ActivityLaunchTask(PhotoCallerScreenActivity activity, Intent intent, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.intent = intent;
    }

    @Override // callbacks.AdFallbackCallback
    public final void proceed() {
        // The kind does not change what happens here; any value starts the stored intent.
        switch (this.kind) {
            case 0:
                this.activity.startActivity(this.intent);
                return;
            default:
                this.activity.startActivity(this.intent);
                return;
        }
    }
}
