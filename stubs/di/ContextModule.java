// Stand-in for a Dagger context module.
package di;

public class ContextModule {
    public Object context;
}
