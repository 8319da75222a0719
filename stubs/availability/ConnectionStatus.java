// Stand-in for Play services' ConnectionResult (code and resolution).
package availability;

import android.app.PendingIntent;

public class ConnectionStatus {
    public final int code;
    public PendingIntent resolution;

    public ConnectionStatus(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + code + ", resolution=" + resolution + "}";
    }
}
