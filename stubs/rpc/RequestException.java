// Stand-in for Play services Rpc's request exception.
package rpc;

public class RequestException extends Exception {
    public RequestException(String message, Throwable cause) {
        super(message, cause);
    }
}
