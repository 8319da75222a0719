// Stand-in for Play services' GoogleApiManager (its registered clients by key).
package apimanager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ApiManager {
    public final Map clients = new ConcurrentHashMap();
}
