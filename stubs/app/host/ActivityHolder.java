// Stand-in for a measurement task holder (its hub).
package app.host;

public class ActivityHolder {
    public Object host;
}
