// Stands in for androidx ActivityResultContracts (kind 3: StartIntentSenderForResult).
package androidx.fragment.app;

public class ActivityResultContracts {
    public ActivityResultContracts(int kind) {
    }
}
