// Stand-in for appcompat's SupportMenuInflater (the framework inflater does the work).
package app.actionmode;

import android.content.Context;
import android.view.MenuInflater;

public class ModeMenuInflater extends MenuInflater {
    public ModeMenuInflater(Context context) {
        super(context);
    }
}
