// Stand-in for Play services' measurement preferences: values kept in memory.
package app.measurement;

import android.os.Bundle;
import android.util.SparseArray;

public class MeasurementPreferences {
    public final Object service;
    public final Pref<Long> timer = new Pref<>(), sessionStartTime = new Pref<>(), sessionCount = new Pref<>(), lastBackground = new Pref<>(), consentTime = new Pref<>();
    public final Pref<String> appInstanceId = new Pref<>(), consentValue = new Pref<>();
    public final Pref<Bundle> uriStore = new Pref<>(), consentToken = new Pref<>(), storedBundle = new Pref<>();

    public MeasurementPreferences(Object service) { this.service = service; }

    public void setCollecting(boolean collecting) {}

    public SparseArray getUriSources() {
        SparseArray sources = new SparseArray();
        Bundle b = uriStore.get();
        int[] keys = b == null ? null : b.getIntArray("uriSources");
        long[] times = b == null ? null : b.getLongArray("uriTimestamps");
        if (keys != null && times != null && keys.length == times.length) {
            for (int i = 0; i < keys.length; i++) sources.put(keys[i], times[i]);
        }
        return sources;
    }

    public static final class Pref<T> {
        public T value;
        public T get() { return value; }
        public T read() { return value; }
        public void set(T v) { value = v; }
        public void send(T v) { value = v; }
    }
}
