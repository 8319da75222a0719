// Stand-in for a measurement service-connection task (its connection).
package app.common;

public class ConnectionTask {
    public Object connection;
}
