// Stand-in for a measurement library flag with its default value.
package app.measurement;

public class Flag {
    public final Object value;

    public Flag(Object value) {
        this.value = value;
    }

    public Object get(Object ignored) {
        return value;
    }
}
