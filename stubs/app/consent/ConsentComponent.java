// Stand-in for UMP's component graph: its form manager has no form.
package app.consent;

import android.content.Context;

import app.internal.ConstantProvider;

public final class ConsentComponent {
    private static ConsentComponent instance;
    public AppUpdateProvider formManagerProvider;
    public AppUpdateProvider module;
    public AppUpdateProvider clientProvider;
    public AppUpdateProvider settings;
    public AppUpdateProvider applicationProvider;
    public AppUpdateProvider executorProvider;

    public static synchronized ConsentComponent from(Context context) {
        if (instance == null) {
            instance = new ConsentComponent();
            instance.module = instance.applicationProvider = new ConstantProvider(0, context.getApplicationContext());
            instance.formManagerProvider = new ConstantProvider(0, new FormManager());
        }
        return instance;
    }
}
