// Stand-in for a Google API client (Api.Client); connects to no service.
package apiclient;

import gmsinternal.AccountAccessor;
import java.util.Collections;
import java.util.Set;

public class ApiClient {
    public boolean requiresSignIn() {
        return false;
    }

    public Set getScopes() {
        return Collections.emptySet();
    }

    public void getRemoteService(AccountAccessor accessor, Set scopes) {
    }

    public void disconnect() {
    }

    public void disconnect(String reason) {
    }
}
