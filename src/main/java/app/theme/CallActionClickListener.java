package app.theme;

import android.view.View;

import com.galdalia.colorcallershow.caller.OngoingCallActivity;

/**
 * Kinds 0 and 2 accept the call. Kind 1 and every other value end it.
 */
public final class CallActionClickListener implements View.OnClickListener {
    public final int kind;
    public final OngoingCallActivity activity;

    public CallActionClickListener(OngoingCallActivity ongoingcallactivity, int i) {
        this.kind = i;
        this.activity = ongoingcallactivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        OngoingCallActivity ongoingcallactivity = this.activity;
        switch (i) {
            case 0:
                ongoingcallactivity.acceptCall();
                return;
            case 1:
                ongoingcallactivity.endCall();
                return;
            case 2:
                ongoingcallactivity.acceptCall();
                return;
            default:
                ongoingcallactivity.endCall();
                return;
        }
    }
}
