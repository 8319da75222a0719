// Stand-in for Play services' receiver that waits for the updated Play services package.
package apimanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import callbacks.DialogCallback;

public class PackageAddedReceiver extends BroadcastReceiver {
    public Context context;
    public final DialogCallback callback;

    public PackageAddedReceiver(DialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context c, Intent intent) {
        Uri data = intent.getData();
        if (data != null && "com.google.android.gms".equals(data.getSchemeSpecificPart())) {
            callback.run();
            synchronized (this) {
                if (context != null) {
                    context.unregisterReceiver(this);
                }
                context = null;
            }
        }
    }
}
