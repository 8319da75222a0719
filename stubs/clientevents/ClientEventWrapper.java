// Stand-in for Firebase Messaging's MessagingClientEventExtension.
package clientevents;

public class ClientEventWrapper {
    public ClientEvent event;
}
