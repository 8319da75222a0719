// androidx.emoji2 init callback that reports to the loader's callback and frees its executor.
package androidx.emoji2.text;

import com.google.android.gms.internal.measurement.V1_2;

import java.util.concurrent.ThreadPoolExecutor;

public final class LoaderCallback {
    public final V1_2 callback;
    public final ThreadPoolExecutor executor;

    public LoaderCallback(V1_2 callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}
