// Stand-in for a generic value holder (a webkit message port, Play Billing's product list params).
package holders;

public class Holder {
    public Object value;
}
