// Stand-in for Firebase Messaging's MessagingClientEvent.
package clientevents;

public class ClientEvent {
}
