// Stand-in for Play services' sign-in coordinator (callback, sign-in client, scopes).
package apimanager;

import apiclient.ApiClient;
import connect.ConnectionCallback;
import java.util.Set;

public class SignInCoordinator {
    public ConnectionCallback callback;
    public ApiClient signInClient;
    public Set scopes;
}
