// Stand-in for Firebase's Deferred: keeps the handlers; no component ever becomes available.
package components;

import java.util.ArrayList;
import java.util.List;

import deferred.ProviderHandler;

public class ComponentSource {
    public final List<ProviderHandler> handlers = new ArrayList<>();

    public synchronized void subscribe(ProviderHandler handler) {
        handlers.add(handler);
    }
}
