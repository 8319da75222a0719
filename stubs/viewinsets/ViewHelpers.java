// Stand-in for androidx.core's ViewCompat (its per-view property map).
package viewinsets;

import java.util.WeakHashMap;

public final class ViewHelpers {
    public static final WeakHashMap propertyMap = new WeakHashMap();
}
