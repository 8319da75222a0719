// Stand-in for the Kotlin runtime's CollectionsKt.toMutableList.
package collections;

import java.util.ArrayList;
import java.util.Collection;

public final class CollectionUtils {
    public static ArrayList toArrayList(Collection items) { return new ArrayList(items); }
}
