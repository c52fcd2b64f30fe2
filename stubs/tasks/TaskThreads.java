// Part of the stand-in for the Play-services Tasks API (not served here): the main-thread executor.
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskThreads {
    public static final Executor mainThread = command -> new Handler(Looper.getMainLooper()).post(command);
}
