// Stand-in for a Dagger provider of a cache store.
package app.internal;

public interface StoreSupplier {
    Object get();
}
