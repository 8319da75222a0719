// Stand-in for the holder of the dialog whose window background is set.
package connect;

import android.app.Dialog;

public class WindowHolder {
    public Dialog dialog;
}
