// Stand-in for the measurement library's flag defaults.
package app.measurement;

public final class Flags {
    public static final Flag sgtmBatchUpload = new Flag(Boolean.FALSE);
    public static final Flag sgtmUploadMinLatency = new Flag(5000L);
    public static final Flag triggerUriMaxAge = new Flag(1209600000L);
    public static final Flag uploadDelay = new Flag(5000L);
}
