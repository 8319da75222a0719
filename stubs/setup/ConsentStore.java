// Stands in for a one-time SDK registration on first setup: records nothing.
package setup;

import android.content.Context;

public class ConsentStore {
    public static final ConsentStore instance = new ConsentStore();

    public void register(Context context) {
    }
}
