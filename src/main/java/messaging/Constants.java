/*
 * Three minutes in milliseconds, 180000, computed once at class load.
 */
package messaging;

import java.util.concurrent.TimeUnit;

public abstract class Constants {
    public static final long THREE_MINUTES_MILLIS = TimeUnit.MINUTES.toMillis(3L);
}
