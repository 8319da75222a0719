// Stand-in for Dagger's Factory.
package app.wiring;

public interface Factory {
    Object get();
}
