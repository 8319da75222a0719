// Stand-in for Play services' ResolveAccountResponse.
package gmsinternal;

import android.os.IBinder;
import availability.ConnectionStatus;

public class ResolveAccountResponse {
    public ConnectionStatus status;
    public IBinder accountBinder;
}
