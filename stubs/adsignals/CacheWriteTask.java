// Stand-in for AdMob's task that writes one signal result to the disk cache.
package adsignals;

public class CacheWriteTask {
    public DiskCache cache;
    public String key;
}
