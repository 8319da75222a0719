// Stand-in for Play services' LifecycleFragment.
package apimanager;

import android.app.Activity;
import android.content.Intent;

public interface LifecycleFragment {
    Activity getLifecycleActivity();

    void startForResult(int requestCode, Intent intent);
}
