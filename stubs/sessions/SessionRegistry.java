// Stand-in for AdMob's measurement session registry (by ad session id).
package sessions;

import com.google.android.gms.internal.ads.MeasurementSession;

import java.util.HashMap;

public class SessionRegistry {
    public final HashMap<String, MeasurementSession> sessions = new HashMap<>();

    public static void startSession(SessionRegistry registry, String id) {
        registry.sessions.put(id, new MeasurementSession());
    }
}
