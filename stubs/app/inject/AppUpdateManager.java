// Stand-in for Play Core's AppUpdateManager as its Dagger factory builds it.
package app.inject;

public class AppUpdateManager {
    public final Environment environment;
    public final Object service;
    public final Repository repository;

    public AppUpdateManager(Environment environment, Object service, Repository repository) {
        this.environment = environment;
        this.service = service;
        this.repository = repository;
    }
}
