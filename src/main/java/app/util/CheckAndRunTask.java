/*
 * Runs a MenuHelper step only when access is allowed, asking the shared access object in
 * g6.AdsGlobals about the helper's context and two ids. If access is refused, it requests access
 * and stops. If it is allowed, it hands a HelperTask to the executor. mode picks the task code: 0
 * gives 4 and any other value gives 5.
 */
package app.util;

import com.google.android.gms.internal.ads.k21;
import com.google.android.gms.internal.ads.us;

public final class CheckAndRunTask implements Runnable {
    public final int mode;
    public final MenuHelper helper;
    public final k21 executor;

    public CheckAndRunTask(MenuHelper helper, us executor, int mode) {
        this.mode = mode;
        this.helper = helper;
        this.executor = executor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HelperTask task;
        switch (this.mode) {
            case 0:
                MenuHelper helper = this.helper;
                k21 executor = this.executor;
                // Calling getClass throws at once if helper is null, before any of its fields are
                // read.
                helper.getClass();
                g6.AdsGlobals registry = g6.AdsGlobals.instance;
                if (!registry.access.isAllowed(helper.context, helper.firstId, helper.secondId)) {
                    // Nothing runs now when access is refused; the task is not queued or retried
                    // here.
                    registry.access.requestAccess(helper.context, helper.firstId, helper.secondId);
                    return;
                } else {
                    // Both branches differ only in this code passed to HelperTask.
                    task = new HelperTask(helper, 4);
                    ((us) executor).execute(task);
                    return;
                }
            default:
                MenuHelper helper2 = this.helper;
                k21 executor2 = this.executor;
                helper2.getClass();
                g6.AdsGlobals registry2 = g6.AdsGlobals.instance;
                if (!registry2.access.isAllowed(helper2.context, helper2.firstId, helper2.secondId)) {
                    registry2.access.requestAccess(helper2.context, helper2.firstId, helper2.secondId);
                    return;
                } else {
                    task = new HelperTask(helper2, 5);
                    ((us) executor2).execute(task);
                    return;
                }
        }
    }
}
