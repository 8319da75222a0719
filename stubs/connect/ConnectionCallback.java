// Stand-in for Play services' per-client connection callback in GoogleApiManager.
package connect;

import apiclient.ApiClient;
import apimanager.ApiKey;
import apimanager.ApiManager;
import apimanager.ClientConnection;
import availability.ConnectionStatus;
import gmsinternal.AccountAccessor;
import java.util.Set;

public class ConnectionCallback {
    public ApiManager manager;
    public ApiKey apiKey;
    public ApiClient client;
    public boolean connected;
    public AccountAccessor accessor;
    public Set scopes;

    public void onFailure(ConnectionStatus status) {
        ClientConnection connection = (ClientConnection) manager.clients.get(apiKey);
        if (connection != null) {
            connection.onFailed(status, null);
        }
    }
}
