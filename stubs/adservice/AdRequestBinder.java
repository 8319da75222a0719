// Stand-in for AdMob's ad request service binder (a request that never loads).
package adservice;

import android.os.Bundle;

import futures.PendingResult;

public class AdRequestBinder {
    public Object adContext;

    public Request requestAd(Object context, Object a, String format, Object b, Object c, int d, Object e, Bundle extras, Object f) {
        return new Request();
    }

    public static final class Request {
        public final Request response = this;

        public PendingResult toFuture() {
            return new PendingResult();
        }
    }
}
