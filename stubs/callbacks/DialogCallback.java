// Stand-in for Play services' callback that dismisses the updating dialog once the package is added.
package callbacks;

import android.app.Dialog;

public class DialogCallback implements Runnable {
    public final Object dialog;

    public DialogCallback(Object owner, Object dialog, int kind, boolean unused) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (dialog instanceof Dialog && ((Dialog) dialog).isShowing()) {
            ((Dialog) dialog).dismiss();
        }
    }
}
