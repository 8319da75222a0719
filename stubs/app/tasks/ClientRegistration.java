// Stand-in for a Play services task listener registration (lock and client).
package app.tasks;

public class ClientRegistration {
    public final Object lock = new Object();
    public Object client;
}
