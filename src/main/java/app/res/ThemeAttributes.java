/*
 * A fixed array of attribute ids: the platform's minWidth and minHeight, followed by eleven
 * numeric ids. Anything that reads values by position depends on this order.
 */
package app.res;

public abstract class ThemeAttributes {
    public static final int[] attributeIds = new int[]{
            android.R.attr.minWidth,
            android.R.attr.minHeight,
            2130903191,
            2130903192,
            2130903193,
            2130903195,
            2130903196,
            2130903197,
            2130903341,
            2130903342,
            2130903344,
            2130903345,
            2130903347
    };
}
