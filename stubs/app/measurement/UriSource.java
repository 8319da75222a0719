// Stand-in for Play services' measurement trigger URI entry.
package app.measurement;

public class UriSource {
    public int key;
    public long timestamp;
}
