// Stand-in for Play services' RemoteCall (client, task completion source).
package remote;

public interface BinderCall {
    void accept(Object client, Object completionSource);
}
