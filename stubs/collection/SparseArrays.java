// androidx.collection: the marker of deleted sparse-array slots.
package collection;

public final class SparseArrays {
    public static final Object DELETED = new Object();
}
