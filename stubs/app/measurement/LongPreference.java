// Stand-in for a measurement library long preference (kept in memory).
package app.measurement;

public class LongPreference {
    private volatile long value;

    public long get() {
        return value;
    }

    public void set(long value) {
        this.value = value;
    }
}
