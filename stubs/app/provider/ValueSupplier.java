// Stand-in for a Dagger Provider.
package app.provider;

public interface ValueSupplier {
    Object get();
}
