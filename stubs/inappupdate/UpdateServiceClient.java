// Stands in for Play Core's AppUpdateService client; service stays null (not bound).
package inappupdate;

import support.PlayCoreLogger;
import updateservice.UpdateService;

public class UpdateServiceClient {
    public static final PlayCoreLogger logger = new PlayCoreLogger("AppUpdateService");
    public UpdateService service;
}
