// Dagger Provider of the transport runtime.
package providers;

public interface InstanceProvider {
    Object get();
}
