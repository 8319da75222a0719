// Stand-in for AdMob's disk caching manager of signals; disabled unless a store is given.
package adsignals;

public class DiskCache {
    public CacheStore store;

    public boolean isDisabled() {
        return store == null;
    }

    public static String encodeSignal(String signal) {
        return signal;
    }
}
