// Stand-in for Play services' TaskExecutors.MAIN_THREAD.
package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainExecutor {
    public static final Executor MAIN = r -> new Handler(Looper.getMainLooper()).post(r);
}
