// Stand-in for Play services Rpc's pending request.
package rpc;

public class PendingRequest {
    public int requestId;
    public RequestException failure;

    public void fail(RequestException e) {
        failure = e;
    }
}
