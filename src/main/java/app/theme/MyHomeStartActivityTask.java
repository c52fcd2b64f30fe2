/*
 * Holds an already built intent and starts it from the stored MyHomeActivity when proceed() is
 * invoked. The activity and intent are fixed at construction, so each call to proceed() starts
 * that same intent.
 */
package app.theme;

import android.content.Intent;

import callbacks.AdFallbackCallback;
import com.galdalia.colorcallershow.caller.MyHomeActivity;

/**
 * Starts the given intent from MyHomeActivity when proceed() runs.
 */
public final class MyHomeStartActivityTask extends AdFallbackCallback {

    public final int kind;
    public final MyHomeActivity activity;
    public final Intent intent;

    /**
     * kind only selects a switch branch. Any int, including values outside 0 to 4, is accepted and
     * reaches the default branch.
     */
    public MyHomeStartActivityTask(MyHomeActivity activity, Intent intent, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void proceed() {
        MyHomeActivity act = this.activity;
        // Every `kind` makes the same startActivity call, so kind does not change the outcome.
        switch (kind) {
            case 0:
                act.startActivity(intent);
                break;
            case 1:
                act.startActivity(intent);
                break;
            case 2:
                act.startActivity(intent);
                break;
            case 3:
                act.startActivity(intent);
                break;
            case 4:
                act.startActivity(intent);
                break;
            default:
                act.startActivity(intent);
                break;
        }
    }
}
