// Stand-in for one client's connection in Play services' GoogleApiManager.
package apimanager;

import availability.ConnectionStatus;

public class ClientConnection {
    public ConnectionStatus failure;

    public void onFailed(ConnectionStatus status, Exception e) {
        failure = status;
    }
}
