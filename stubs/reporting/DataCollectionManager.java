// Stand-in for Crashlytics' controller parts that data-collection changes touch.
package reporting;

public class DataCollectionManager {
    public static final files.CacheFileFilter CACHE_FILTER = new files.CacheFileFilter();
    public files.FileUtils storage;
    public final Part cacheManager = new Part(), sessionHandler = new Part(), config = new Part();
    public tokens.TokenHolder tokenHolder = new tokens.TokenHolder();

    public static class Part {
        public Object holder;
        public executors.Scope provider;

        public void reset(Object value) { holder = value; }
    }
}
