// Stands in for androidx ComponentActivity: the framework's Activity with registerForActivityResult (n).
package androidx.activity;

import android.app.Activity;

import androidx.activity.result.c_2;
import androidx.fragment.app.z_2;

import results.ResultCallback;

public class j_2 extends Activity {
    public c_2 n(z_2 contract, ResultCallback callback) {
        return new c_2();
    }
}
