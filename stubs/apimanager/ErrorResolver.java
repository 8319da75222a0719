// Stand-in for Play services' connection error resolver lifecycle callback.
package apimanager;

import android.app.Activity;
import availability.ConnectionStatus;
import availability.GoogleApiAvailability;
import java.util.concurrent.atomic.AtomicReference;

public class ErrorResolver {
    public boolean started;
    public LifecycleFragment fragment;
    public final GoogleApiAvailability availability = new GoogleApiAvailability();
    public final AtomicReference<Object> pendingFailure = new AtomicReference<>();

    public Activity getActivity() {
        return fragment.getLifecycleActivity();
    }

    public void onFailure(ConnectionStatus status, int clientId) {
    }

    public void onResolved() {
    }
}
