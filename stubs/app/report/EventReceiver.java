// Stand-in for Firebase measurement's blocking event-update hook.
package app.report;

import android.os.Bundle;

public interface EventReceiver {
    void awaitUpdate(Bundle params);
}
