package quavotro.usb.blocker.managers;

import android.app.Application;

public class ApplicationManager extends Application {
    public static ApplicationManager instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
