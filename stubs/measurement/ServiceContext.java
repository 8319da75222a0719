// Stand-in for Firebase measurement's service context (app id, components, enabled state).
package measurement;

public class ServiceContext {
    public String appId;
    public Logger logger;
    public SessionStateStore store;
    public EventLogger eventLogger;
    public boolean enabled;
    public final SessionHandler sessionHandler = new SessionHandler();

    public static void checkLogger(Logger logger) {
        if (logger == null) throw new IllegalStateException("Component not created");
    }

    public static void checkStore(SessionStateStore store) {
        if (store == null) throw new IllegalStateException("Component not created");
    }

    public static void checkEventLogger(EventLogger logger) {
        if (logger == null) throw new IllegalStateException("Component not created");
    }

    public SessionHandler getSessionHandler() {
        return sessionHandler;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public static class SessionHandler {
        public void reset() {
        }
    }
}
