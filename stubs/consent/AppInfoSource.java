// Stand-in for UMP's app info source (its application).
package consent;

import android.app.Application;

public final class AppInfoSource {
    public final Application application;

    public AppInfoSource(Application application) {
        this.application = application;
    }
}
