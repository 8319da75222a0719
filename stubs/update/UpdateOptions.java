// Stands in for Play Core's AppUpdateOptions.
package update;

public class UpdateOptions {
    public final int type;
    public final boolean allowDeletion;

    public UpdateOptions(int type, boolean allowDeletion) {
        this.type = type;
        this.allowDeletion = allowDeletion;
    }

    public static UpdateOptionsBuilder newBuilder(int type) {
        return new UpdateOptionsBuilder(type);
    }
}
