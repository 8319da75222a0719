// Stand-in for UMP's app info source.
package consent;

import android.app.Application;

public final class AppInfoSource {
    public AppInfoSource(Application application) {
    }
}
