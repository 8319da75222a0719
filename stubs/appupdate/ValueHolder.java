// Stand-in for Play Core's instance holder.
package appupdate;

public class ValueHolder {
    public Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
