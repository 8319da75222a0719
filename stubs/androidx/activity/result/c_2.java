// Stands in for androidx ActivityResultLauncher.
package androidx.activity.result;

import android.app.Activity;

import androidx.fragment.app.z_2;

import results.ResultCallback;

public class c_2 {
    public final Activity activity;
    public final z_2 contract;
    public final ResultCallback callback;

    public c_2(Activity activity, z_2 contract, ResultCallback callback) {
        this.activity = activity;
        this.contract = contract;
        this.callback = callback;
    }
}
