// Stand-in for androidx.core's ViewCompat static registry.
package viewcompat;

import java.util.WeakHashMap;

public final class ViewHelper {
    public static final WeakHashMap registry = new WeakHashMap();
}
