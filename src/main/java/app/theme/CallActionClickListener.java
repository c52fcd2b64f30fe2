/*
 * Routes a click on a call-screen button to the ongoing call activity: kinds 0 and 2 accept the
 * call, while kind 1 and any other value end it. One class serves several buttons, told apart only
 * by the kind fixed at construction.
 */
package app.theme;

import android.view.View;

import com.galdalia.colorcallershow.caller.OngoingCallActivity;

public final class CallActionClickListener implements View.OnClickListener {
    public final int kind;
    public final OngoingCallActivity activity;

    public CallActionClickListener(OngoingCallActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        OngoingCallActivity activity = this.activity;
        switch (kind) {
            case 0:
                activity.acceptCall();
                return;
            case 1:
                activity.endCall();
                return;
            case 2:
                activity.acceptCall();
                return;
            default:
                activity.endCall();
                return;
        }
    }
}
