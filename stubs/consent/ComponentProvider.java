// Stand-in for UMP's component factory interface.
package consent;

public interface ComponentProvider {
    Object create();
}
