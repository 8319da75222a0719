// Stand-in for an AdMob internal future producer.
package com.google.android.gms.internal.ads;

import futures.PendingResult;

public interface FutureProducer {
    PendingResult produce();
}
