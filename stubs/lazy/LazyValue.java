// Dagger Lazy of the transport runtime.
package lazy;

public interface LazyValue {
    Object get();
}
