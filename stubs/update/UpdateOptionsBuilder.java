// Stands in for Play Core's AppUpdateOptions.Builder.
package update;

public class UpdateOptionsBuilder {
    public final int type;
    public boolean allowDeletion;
    public int flags;

    public UpdateOptionsBuilder(int type) {
        this.type = type;
    }

    public UpdateOptions build() {
        return new UpdateOptions(type, allowDeletion);
    }
}
