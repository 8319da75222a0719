// Stands in for Play Core's AppUpdateComponent.
package inappupdate;

import appupdate.AppUpdateProvider;

public class UpdateComponent {
    public final AppUpdateProvider controllerProvider;

    public UpdateComponent(UpdateModule module) {
        AppUpdateController controller = new AppUpdateController(module.context);
        controllerProvider = () -> controller;
    }
}
