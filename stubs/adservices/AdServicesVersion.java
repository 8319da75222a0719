// Stand-in for the AdServices SDK-extension version check: no AdServices extension on this host.
package adservices;

public final class AdServicesVersion {
    public static final AdServicesVersion INSTANCE = new AdServicesVersion();

    public int version() { return 0; }
}
