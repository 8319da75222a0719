// Stand-in for AdMob's measurement session registry (by ad session id).
package sessions;

import com.google.android.gms.internal.ads.Ds;

import java.util.HashMap;

public class SessionRegistry {
    public final HashMap<String, Ds> sessions = new HashMap<>();

    public static void startSession(SessionRegistry registry, String id) {
        registry.sessions.put(id, new Ds());
    }
}
