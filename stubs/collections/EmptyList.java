// Stand-in for the Kotlin runtime's EmptyList.
package collections;

import java.util.AbstractList;

public final class EmptyList extends AbstractList {
    public static final EmptyList INSTANCE = new EmptyList();

    public Object get(int index) { throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index); }

    public int size() { return 0; }
}
