// Stand-in for a task holding the window whose background is set.
package connect;

public class BackgroundTask {
    public WindowHolder holder;
}
