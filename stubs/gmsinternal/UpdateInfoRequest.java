// Stand-in for Play services' error message texts.
package gmsinternal;

import android.content.Context;

public final class UpdateInfoRequest {
    public static String getMessage(Context context, int code) {
        // Fixed English; Play services localizes these messages.
        switch (code) {
            case 1: return "This app won't run without Google Play services, which are missing from your device.";
            case 2: return "This app won't run unless you update Google Play services.";
            case 3: return "This app won't work unless you enable Google Play services.";
            case 18: return "Google Play services is updating.";
            default: return "Google Play services error " + code + ".";
        }
    }
}
