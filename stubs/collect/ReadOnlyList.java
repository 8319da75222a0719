// Play Billing's shaded ImmutableList factory.
package collect;

import java.util.Arrays;

public final class ReadOnlyList {
    public static final ReadOnlyListIterator EMPTY_ITERATOR = new ReadOnlyListIterator();

    public static ReadOnlyArrayList fromArray(int count, Object[] items) {
        return new ReadOnlyArrayList(Arrays.copyOf(items, count));
    }
}
