package registry;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The preferences that record the one-time setup steps of the main screen, with their editor.
 */
public final class AppSetupPrefs {
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public AppSetupPrefs(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("nFCLfol053", Context.MODE_PRIVATE);
        this.preferences = prefs;
        this.editor = prefs.edit();
    }
}
