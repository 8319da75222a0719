// Stand-in for Firebase measurement's session state store (30 min session timeout).
package measurement;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class SessionStateStore {
    public final AtomicBoolean sessionPending = new AtomicBoolean();
    public final AtomicLong lastActivityTime = new AtomicLong();
    public final AtomicLong sessionId = new AtomicLong();
    public final AtomicReference<String> referrer = new AtomicReference<>();

    public boolean isSessionTimedOut(long now) {
        return now - lastActivityTime.get() > 1800000L;
    }
}
