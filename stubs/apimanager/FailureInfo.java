// Stand-in for Play services' failed-connection record (status and client id).
package apimanager;

import availability.ConnectionStatus;

public class FailureInfo {
    public ConnectionStatus status;
    public int clientId;
}
