// javax.inject / Dagger Provider as the transport runtime uses it.
package factory;

public interface InstanceFactory {
    Object get();
}
