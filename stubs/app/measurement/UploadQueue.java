// Stand-in for the measurement library's upload queue state.
package app.measurement;

public class UploadQueue {
    public boolean active;

    public boolean isActive() {
        return active;
    }
}
