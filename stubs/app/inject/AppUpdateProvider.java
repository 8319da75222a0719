// Stand-in for a Dagger Provider.
package app.inject;

public interface AppUpdateProvider {
    Object provide();
}
