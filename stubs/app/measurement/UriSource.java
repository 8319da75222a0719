// Stand-in for Play services' measurement trigger URI entry.
package app.measurement;

public class UriSource {
    public final int key;
    public final long timestamp;

    public UriSource(int key, long timestamp) {
        this.key = key;
        this.timestamp = timestamp;
    }
}
