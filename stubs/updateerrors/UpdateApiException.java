// Stands in for Play Core's InstallException (an error code).
package updateerrors;

public class UpdateApiException extends Exception {
    public UpdateApiException(int errorCode) {
        super("Install Error(" + errorCode + ")");
    }
}
