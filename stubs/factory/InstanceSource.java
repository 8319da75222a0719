// Stand-in for Dagger's Provider as the transport runtime uses it.
package factory;

public interface InstanceSource {
    Object get();
}
