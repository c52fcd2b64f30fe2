/*
 * TimerTask whose behaviour depends on which constructor built it. Mode 0 posts a stored Runnable
 * to a Handler, so that step runs on the Handler's thread instead of the Timer thread. Mode 1
 * dismisses a dialog, cancels its Timer and then notifies an optional callback.
 */
package app.theme;

import android.app.AlertDialog;
import android.os.Handler;

import com.galdalia.colorcallershow.caller.IntroActivity;
import com.galdalia.colorcallershow.caller.IntroSlideTask;

import java.util.Timer;
import java.util.TimerTask;

import dialogs.DismissCallback;

public final class DismissTimerTask extends TimerTask {
    public final int mode;
    public final Object handlerOrDialog;
    public final Object runnableOrTimer;
    public final Object activityOrCallback;

    /**
     * Mode 0 stores the activity in activityOrCallback, which run never reads.
     */
    public DismissTimerTask(IntroActivity activity, Handler handler, IntroSlideTask runnable) {
        this.mode = 0;
        this.activityOrCallback = activity;
        this.handlerOrDialog = handler;
        this.runnableOrTimer = runnable;
    }

    public DismissTimerTask(AlertDialog dialog, Timer timer, DismissCallback callback) {
        this.mode = 1;
        this.handlerOrDialog = dialog;
        this.runnableOrTimer = timer;
        this.activityOrCallback = callback;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                ((Handler) handlerOrDialog).post(((Runnable) runnableOrTimer));
                break;
            }
            // Any mode other than 0 takes this branch. Timer.cancel stops later runs but does not
            // interrupt the current one, so the callback below still runs once.
            default: {
                ((AlertDialog) handlerOrDialog).dismiss();
                ((Timer) runnableOrTimer).cancel();
                if (activityOrCallback != null) {
                    DismissCallback callback = (DismissCallback) activityOrCallback;
                    callback.onDismissed();
                    return;
                }
                break;
            }
        }
    }
}
