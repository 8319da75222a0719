package config;

/**
 * The holder of the app's preference names (kind 27); callers only check that it exists and use
 * the names inline.
 */
public final class ConfigHolder {
    /**
     * kind is not stored, so every instance is the same.
     */
    public ConfigHolder(int kind) {
    }
}
