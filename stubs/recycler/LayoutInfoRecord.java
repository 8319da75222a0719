// androidx.recyclerview ViewInfoStore.InfoRecord with its pool.
package recycler;

import anim.HolderInfo;

import java.util.ArrayDeque;

public final class LayoutInfoRecord {
    public static final Pool pool = new Pool();
    public int flags;
    public HolderInfo preInfo;
    public HolderInfo postInfo;

    public static LayoutInfoRecord obtain() {
        Object record = pool.poll();
        return record == null ? new LayoutInfoRecord() : (LayoutInfoRecord) record;
    }

    public static final class Pool extends ArrayDeque<Object> {
        public boolean release(Object record) {
            if (size() >= 20) {
                return false;
            }
            push(record);
            return true;
        }
    }
}
