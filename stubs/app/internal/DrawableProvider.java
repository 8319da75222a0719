// Stand-in for a Dagger provider of an app update service.
package app.internal;

public interface DrawableProvider {
    Object create();
}
