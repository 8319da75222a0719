// Stand-in for Play Core's wrapped provided instance.
package appupdate;

public class ValueWrapper {
    public ValueWrapper(ValueHolder holder) {
    }
}
