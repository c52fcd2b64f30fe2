/*
 * Deferred navigation that the ad flow triggers through proceed, starting the stored Intent from
 * the stored PhotoPhoneDialerHomeActivity. The switch has separate branches for kinds 0 and 1, yet
 * those and the default, which takes kind 2, all make the same startActivity call.
 */
package app.theme;

import android.content.Context;
import android.content.Intent;

import com.galdalia.colorcallershow.caller.PhotoPhoneDialerHomeActivity;

import callbacks.AdFallbackCallback;

public final class PhotoDialerStartActivityTask extends AdFallbackCallback {
    public final int kind;
    public final PhotoPhoneDialerHomeActivity activity;
    public final Intent intent;
    public PhotoDialerStartActivityTask(PhotoPhoneDialerHomeActivity photoPhoneDialerHomeActivity, Intent intent, int kind) {
        this.kind = kind;

        this.activity = photoPhoneDialerHomeActivity;
        this.intent = intent;
    }

    @Override
    public final void proceed() {
        int kind = this.kind;
        Intent intent = this.intent;
        Context context = this.activity;

        // Kind 2 from PhotoDialerHomeClickListener lands in default.
        switch (kind) {
            case 0: {
                context.startActivity(intent);
                return;
            }
            case 1: {
                context.startActivity(intent);
                return;
            }
            default: {
                context.startActivity(intent);
                return;
            }
        }
    }
}
