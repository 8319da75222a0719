// Stands in for androidx ComponentActivity: the framework's Activity with registerForActivityResult.
package androidx.activity;

import android.app.Activity;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.ActivityResultContracts;

import results.ResultCallback;

public class ComponentActivity extends Activity {
    /**
     * The callback is never registered here, unlike androidx.
     */
    public ActivityResultLauncher registerForActivityResult(ActivityResultContracts contract, ResultCallback callback) {
        return new ActivityResultLauncher();
    }
}
