// Stand-in for AdMob's signal cache preferences store.
package adsignals;

import android.content.SharedPreferences;

public class CacheStore {
    public final Object lock = new Object();
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public void ensureLoaded() {
        if (editor == null && preferences != null) {
            editor = preferences.edit();
        }
    }
}
