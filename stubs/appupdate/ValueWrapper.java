// Stand-in for Play Core's wrapped provided instance.
package appupdate;

public class ValueWrapper {
    public final ValueHolder holder;

    public ValueWrapper(ValueHolder holder) {
        this.holder = holder;
    }
}
