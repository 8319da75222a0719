// Crashlytics' UserMetadata: the user id and the session file writer.
package session;

import java.util.concurrent.atomic.AtomicMarkableReference;

public class SessionStore {
    public final Object userId = new AtomicMarkableReference<String>(null, false);
    public Object fileWriter;
}
