// Stand-in for the measurement library's config flag defaults.
package app.measurement;

public final class ConfigFlags {
    public static final ConfigFlag sessionTimeout = new ConfigFlag(1800000L);
}
