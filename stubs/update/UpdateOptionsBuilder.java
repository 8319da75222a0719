// Stands in for Play Core's AppUpdateOptions.Builder.
package update;

public class UpdateOptionsBuilder {
    public boolean allowDeletion;
    public int flags;

    public UpdateOptions build() {
        return new UpdateOptions();
    }
}
