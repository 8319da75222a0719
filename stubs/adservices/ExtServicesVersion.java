// Stand-in for the ExtServices version check (API 31-32): no ExtServices on this host.
package adservices;

public final class ExtServicesVersion {
    public static final ExtServicesVersion INSTANCE = new ExtServicesVersion();

    public int version() { return 0; }
}
