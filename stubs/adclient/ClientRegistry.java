// Stand-in for AdMob's client singleton registry (its Bundle-to-JSON utility).
package adclient;

import android.os.Bundle;
import org.json.JSONException;
import org.json.JSONObject;

public final class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();
    public final Util util = new Util();

    public static final class Util {
        public JSONObject bundleToJson(Bundle bundle) throws JSONException {
            JSONObject json = new JSONObject();
            if (bundle != null) {
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    json.put(key, value instanceof Bundle ? bundleToJson((Bundle) value) : JSONObject.wrap(value));
                }
            }
            return json;
        }
    }
}
