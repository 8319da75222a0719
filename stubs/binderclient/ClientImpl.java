// Stand-in for Play Core's service client (its bound service proxy).
package binderclient;

public class ClientImpl {
    public Object service;

    public Object getService() {
        return service;
    }
}
