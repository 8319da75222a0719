// Stands in for androidx ActivityResultCallback (kind 14: the in-app update result, ignored).
package results;

public class ResultCallback {
    public ResultCallback(int kind) {
    }
}
