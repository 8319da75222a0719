// Stand-in for Play services' Task returned by the telemetry client (nothing is sent, so it never completes).
package app.concurrent;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class UpdateTask {
    public final ArrayList<Object> listeners = new ArrayList<>();

    public UpdateTask addListener(Executor executor, Object listener) {
        listeners.add(listener);
        return this;
    }
}
