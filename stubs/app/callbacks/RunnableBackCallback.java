// Stand-in for the activity library's back callback that runs a Runnable.
package app.callbacks;

import android.window.OnBackInvokedCallback;

public final class RunnableBackCallback implements OnBackInvokedCallback {
    public final Runnable action;

    public RunnableBackCallback(int kind, Runnable action) {
        this.action = action;
    }

    @Override
    public void onBackInvoked() {
        action.run();
    }
}
