// Stand-in for Play Core's AppUpdateManager as its Dagger factory builds it.
package app.inject;

public class AppUpdateManager {
    public AppUpdateManager(Environment environment, Object service, Repository repository) {
    }
}
