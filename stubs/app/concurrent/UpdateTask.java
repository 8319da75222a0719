// Stand-in for Play services' Task returned by the telemetry client (nothing is sent, so it never completes).
package app.concurrent;

import java.util.concurrent.Executor;

public class UpdateTask {
    public UpdateTask addListener(Executor executor, Object listener) {
        return this;
    }
}
