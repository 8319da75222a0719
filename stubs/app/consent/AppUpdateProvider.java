// Stand-in for UMP's internal provider (Dagger Provider) and its caching wrapper.
package app.consent;

public interface AppUpdateProvider {
    Object get();

    static AppUpdateProvider cached(final AppUpdateProvider source) {
        return new AppUpdateProvider() {
            private Object value;

            @Override
            public synchronized Object get() {
                // A null value is fetched again on each call; Dagger's DoubleCheck caches it once.
                if (value == null) value = source.get();
                return value;
            }
        };
    }
}
