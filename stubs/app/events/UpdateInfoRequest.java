// Stand-in for Firebase measurement's event request hook.
package app.events;

import android.os.Bundle;

public interface UpdateInfoRequest {
    void request(Bundle params);
}
