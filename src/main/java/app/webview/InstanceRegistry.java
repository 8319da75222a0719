package app.webview;

import java.util.HashSet;

/**
 * Every constructed instance is added to a static set, so none of them is ever released by garbage
 * collection.
 */
public final class InstanceRegistry {
    public static final HashSet<Object> instances = new HashSet<>();

    public InstanceRegistry() {
        instances.add(this);
    }
}
