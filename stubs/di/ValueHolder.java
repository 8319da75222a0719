// Stand-in for Dagger's instance holder as the transport runtime uses it.
package di;

public class ValueHolder {
    public Object value;
}
