// Datatransport's TransportBackend.
package backend;

public interface TransportBackend {
}
