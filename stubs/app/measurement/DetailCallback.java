// Stand-in for a Play services measurement service callback.
package app.measurement;

public interface DetailCallback {
}
