// Play Billing's internal logging and bundle helpers; logs go to logcat only.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import billing.core.BillingResult;

public final class n0_2 {
    public static int a = Runtime.getRuntime().availableProcessors();

    public static void e(String tag, String message) {
        Log.v(tag, message);
    }

    public static Bundle f(BillingResult result, int reason) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", result.responseCode);
        bundle.putString("DEBUG_MESSAGE", result.debugMessage);
        bundle.putInt("LOG_REASON", reason);
        return bundle;
    }

    public static Code c(Intent intent, String tag) {
        if (intent == null) {
            return new Code(6);
        }
        Bundle extras = intent.getExtras();
        return new Code(extras == null ? 6 : extras.getInt("RESPONSE_CODE", 0));
    }

    public static final class Code {
        public final int a;

        public Code(int a) {
            this.a = a;
        }
    }
}
