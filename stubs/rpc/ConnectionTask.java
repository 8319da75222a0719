// Stand-in for Play services Rpc's send-queued-requests task; sends nothing.
package rpc;

public class ConnectionTask implements Runnable {
    public final MessengerConnection connection;

    public ConnectionTask(MessengerConnection connection, int kind) {
        this.connection = connection;
    }

    @Override
    public void run() {
        connection.checkIdle();
    }
}
