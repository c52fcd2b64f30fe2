/*
 * Deferred navigation that the ad flow runs through proceed, starting the stored Intent from the
 * stored HomeActivity. Every branch of the switch makes the same startActivity call, so the kind
 * passed by HomeNavClickListener does not change what happens here.
 */
package app.theme;

import android.content.Context;
import android.content.Intent;

import com.galdalia.colorcallershow.caller.HomeActivity;

import callbacks.AdFallbackCallback;

public final class HomeStartActivityTask extends AdFallbackCallback {
    public final int kind;
    public final HomeActivity activity;
    public final Intent intent;

    public HomeStartActivityTask(HomeActivity homeActivity, Intent intent, int kind) {
        this.kind = kind;

        this.activity = homeActivity;
        this.intent = intent;
    }

    @Override
    public final void proceed() {
        int kind = this.kind;
        Intent intent = this.intent;
        Context context = this.activity;
        // Kinds 0, 1, 2 and any other value all reach the same call, so kind-specific work would
        // mean editing only one branch.
        switch (kind) {
            case 0: {
                context.startActivity(intent);
                return;
            }
            case 1: {
                context.startActivity(intent);
                return;
            }
            case 2: {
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
