package app.theme;

import android.app.AlertDialog;
import android.os.Handler;

import com.galdalia.colorcallershow.caller.IntroActivity;
import com.galdalia.colorcallershow.caller.IntroSlideTask;

import java.util.Timer;
import java.util.TimerTask;

import dialogs.DismissCallback;

/**
 * One TimerTask with two modes, chosen by the constructor. The three Object fields hold different
 * types in each mode, and run casts them to match.
 */
public final class DismissTimerTask extends TimerTask {
    public final int mode;
    public final Object handler;
    public final Object task;
    public final Object dialogTimer;

    /**
     * Mode 0 stores the activity in dialogTimer, which run never reads.
     */
    public DismissTimerTask(IntroActivity activity, Handler conversionChecker, IntroSlideTask runnable) {
        this.mode = 0;
        this.dialogTimer = activity;
        this.handler = conversionChecker;
        this.task = runnable;
    }

    public DismissTimerTask(AlertDialog dialog, Timer timer, DismissCallback callback) {
        this.mode = 1;
        this.handler = dialog;
        this.task = timer;
        this.dialogTimer = callback;
    }

    @Override
    public final void run() {
        switch (mode) {
            // TimerTask runs on the Timer thread, so the runnable is posted to the handler's
            // thread instead of running here.
            case 0: {
                ((Handler) handler).post(((Runnable) task));
                break;
            }
            // Dismisses the dialog and cancels its timer so no further runs happen. Then it
            // notifies the callback.
            default: {
                ((AlertDialog) handler).dismiss();
                ((Timer) task).cancel();
                // The callback may be null, and it is then skipped.
                if (((DismissCallback) dialogTimer) != null) {
                    DismissCallback callback = (DismissCallback) dialogTimer;
                    callback.onDismissed();
                    return;
                }
                break;
            }
        }
    }
}
