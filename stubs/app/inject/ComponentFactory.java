// Stand-in for a Dagger Factory (builds its instance).
package app.inject;

public interface ComponentFactory {
    Object build();
}
