// Stand-in for Firebase's Component: its factory.
package components;

public class ComponentSpec {
    public InstanceFactory factory;
}
