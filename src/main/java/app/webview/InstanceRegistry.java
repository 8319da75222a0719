package app.webview;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Every constructed instance is added to a static set; the set holds them weakly, so an instance
 * no longer used elsewhere is still released by garbage collection.
 */
public final class InstanceRegistry {
    public static final Set<Object> instances = Collections.newSetFromMap(new WeakHashMap<>());

    public InstanceRegistry() {
        instances.add(this);
    }
}
