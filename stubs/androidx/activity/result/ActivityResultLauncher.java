// Stands in for androidx ActivityResultLauncher.
package androidx.activity.result;

public class ActivityResultLauncher {
}
