// Stand-in for Play services' measurement flags: each flag gives its default value.
package app.measurement;

public final class FeatureFlags {
    public static final Flag REGISTER_FLAG = new Flag(false), RESET_FLAG = new Flag(false), uploadQueueEnabled = new Flag(false),
            MAX_RETRY = new Flag(64), backoffStatusCodes = new Flag("429,503");
}
