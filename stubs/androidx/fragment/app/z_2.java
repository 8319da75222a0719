// Stands in for androidx ActivityResultContracts (kind 3: StartIntentSenderForResult).
package androidx.fragment.app;

public class z_2 {
    public z_2(int kind) {
    }
}
