// Stand-in for androidx.core's HandlerCompat.createAsync (API 28+).
package handlers;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory {
    public static Handler createAsync(Looper looper) {
        // Needs API 28 here; HandlerCompat.createAsync also works below it.
        return Handler.createAsync(looper);
    }
}
