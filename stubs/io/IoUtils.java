// Crashlytics' CommonUtils.closeOrLog.
package io;

import java.io.Closeable;

public final class IoUtils {
    public static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (Exception ignored) {
            }
        }
    }
}
