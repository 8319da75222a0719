// Stands in for Play Core's AppUpdateOptions.
package update;

public class UpdateOptions {
    public static UpdateOptionsBuilder newBuilder(int type) {
        return new UpdateOptionsBuilder();
    }
}
