// Stand-in for kotlinx.coroutines' NULL symbol.
package symbols;

public final class Markers {
    public static final Object NULL = new Object();
}
