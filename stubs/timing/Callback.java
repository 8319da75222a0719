// Stand-in for Play services' Clock.
package timing;

public interface Callback {
    long now();
}
