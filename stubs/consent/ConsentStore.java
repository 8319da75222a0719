// Stand-in for UMP's consent store (its preferences, when an application is known).
package consent;

import android.content.Context;
import android.content.SharedPreferences;

import wiring.ComponentRegistry;

public final class ConsentStore {
    public final SharedPreferences preferences;

    public ConsentStore(ComponentRegistry registry, TaskExecutor executor) {
        this.preferences = registry.context == null ? null
                : registry.context.getSharedPreferences("__GOOGLE_FUNDING_CHOICE_SDK_INTERNAL__", Context.MODE_PRIVATE);
    }
}
