// Stand-in for Firebase Messaging's MessagingClientEventExtension.
package clientevents;

public class ClientEventWrapper {
    public final ClientEvent event;

    public ClientEventWrapper(ClientEvent event) { this.event = event; }
}
