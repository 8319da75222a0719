// Stands in for a Dagger/Play Core Provider: get() hands out the value.
package appupdate;

public interface AppUpdateProvider {
    Object provide();

    default Object get() {
        return provide();
    }
}
