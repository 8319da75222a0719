// Stand-in for an AdMob internal web-message handler (holds the session registry).
package com.google.android.gms.internal.ads;

public class WebMessageHandler {
    public Object sessionRegistry;
}
