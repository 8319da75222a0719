// Stand-in for Firebase's Provider.
package deferred;

public interface ProviderSource {
    Object get();
}
