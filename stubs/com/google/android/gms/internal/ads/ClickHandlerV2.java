// Stand-in for AdMob's v2 click signal handler; adds no signals.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;
import android.view.View;

public class ClickHandlerV2 {
    public Uri appendSignals(Uri uri, Context context, View view, Object activity) throws ClickSignalException {
        return uri;
    }
}
