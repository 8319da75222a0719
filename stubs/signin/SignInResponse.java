// Stand-in for Play services' sign-in response.
package signin;

import availability.ConnectionStatus;
import gmsinternal.ResolveAccountResponse;

public class SignInResponse {
    public ConnectionStatus status;
    public ResolveAccountResponse accountResponse;
}
