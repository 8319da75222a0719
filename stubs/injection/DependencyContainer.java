// Stand-in for Firebase's ComponentContainer.
package injection;

public interface DependencyContainer {
    Object get(Class type);
}
