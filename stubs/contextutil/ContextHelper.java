// Stands in for androidx ContextCompat (checkSelfPermission, registerReceiver with export flags).
package contextutil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public final class ContextHelper {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        if (Build.VERSION.SDK_INT >= 33) return context.registerReceiver(receiver, filter, flags);
        // Flags are dropped here; androidx guards not-exported receivers with a permission.
        return context.registerReceiver(receiver, filter);
    }
}
