// Stand-in for a Dagger context provider.
package app.context;

public class ContextHolder {
    public Object context;
}
