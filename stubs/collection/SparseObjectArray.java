// androidx.collection LongSparseArray: its values, deleted slots compacted lazily.
package collection;

public class SparseObjectArray {
    public Object[] values = new Object[10];
    public int count;
    public boolean garbage;

    private void gc() {
        int n = 0;
        for (int i = 0; i < count; i++) {
            if (values[i] != SparseArrays.DELETED) {
                values[n++] = values[i];
            }
        }
        for (int i = n; i < count; i++) {
            values[i] = null;
        }
        count = n;
        garbage = false;
    }

    public int size() {
        if (garbage) {
            gc();
        }
        return count;
    }

    public Object valueAt(int index) {
        if (garbage) {
            gc();
        }
        return values[index];
    }
}
