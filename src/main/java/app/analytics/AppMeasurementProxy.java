package app.analytics;

import android.os.BaseBundle;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.G_2;
import com.google.android.gms.internal.measurement.X_2;
import com.google.android.gms.internal.measurement.Y_2;
import com.google.android.gms.internal.measurement.Z;
import com.google.android.gms.internal.measurement.a0_2;
import com.google.android.gms.internal.measurement.b0_2;
import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.l0_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import measurement.MeasurementService;

/**
 * Adapts MeasurementService onto the dispatcher: every call is queued through dispatcher.b,
 * setters fire and forget, and getters block on a result future with a fixed timeout.
 */
public final class AppMeasurementProxy implements MeasurementService {
    public final l0_2 dispatcher;

    public AppMeasurementProxy(l0_2 dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override // measurement.MeasurementService
    public final void setUserId(String str) {
        // The trailing int selects which operation X_2 performs; 2 here and 1 in setAppName, so
        // swapping them swaps which value gets set.
        this.dispatcher.b(new X_2(this.dispatcher, str, 2));
    }

    @Override // measurement.MeasurementService
    public final void setAppName(String str) {
        this.dispatcher.b(new X_2(this.dispatcher, str, 1));
    }

    @Override // measurement.MeasurementService
    public final void logEvent(String first, String second, Bundle bundle) {
        // The final 0 selects the event path of Z; setConditionalUserProperty reuses Z with 1.
        this.dispatcher.b(new Z(this.dispatcher, first, second, bundle, 0));
    }

    @Override // measurement.MeasurementService
    public final List getConditionalUserProperties(String first, String second) {
        List list;
        l0_2 measurementDispatcher = this.dispatcher;
        G_2 resultFuture = new G_2();
        measurementDispatcher.b(new a0_2(measurementDispatcher, first, second, resultFuture));
        // Waits at most 5000 ms; a timeout or a result that is not a List yields null, which
        // becomes an empty list so callers never see null.
        list = (List) G_2.W(resultFuture.T(5000L), List.class);
        return list == null ? Collections.EMPTY_LIST : list;
    }

    @Override // measurement.MeasurementService
    public final String getAppInstanceId() {
        l0_2 measurementDispatcher = this.dispatcher;
        G_2 resultFuture = new G_2();
        measurementDispatcher.b(new e0_2(measurementDispatcher, resultFuture, 4));
        // Only 500 ms is allowed, so a slow dispatcher makes this return null rather than stall
        // the caller.
        return (String) G_2.W(resultFuture.T(500L), String.class);
    }

    @Override // measurement.MeasurementService
    public final String getCurrentScreenName() {
        l0_2 measurementDispatcher = this.dispatcher;
        G_2 resultFuture = new G_2();
        measurementDispatcher.b(new e0_2(measurementDispatcher, resultFuture, 1));
        // A 50 ms wait, the shortest here; a null screen name is a normal outcome and is passed
        // straight back.
        return (String) G_2.W(resultFuture.T(50L), String.class);
    }

    @Override // measurement.MeasurementService
    public final long generateEventId() {
        Long cast;
        l0_2 measurementDispatcher = this.dispatcher;
        G_2 resultFuture = new G_2();
        measurementDispatcher.b(new e0_2(measurementDispatcher, resultFuture, 2));
        // When no id arrives within 500 ms, an id is made locally instead.
        cast = (Long) G_2.W(resultFuture.T(500L), Long.class);
        if (cast == null) {
            long nanoTime = System.nanoTime();
            // The time source behind measurementDispatcher.a is only null-checked; the wall clock
            // is read directly.
            measurementDispatcher.a.getClass();
            long currentTimeMillis = System.currentTimeMillis() ^ nanoTime;
            Random random = new Random(currentTimeMillis);
            // Seeds from wall time XOR nanoTime, then adds the incremented counter e so two
            // fallbacks in the same instant still differ; the sum may overflow and wrap, which is
            // fine for an id.
            return random.nextLong() + ++measurementDispatcher.e;
        }
        return cast.longValue();
    }

    @Override // measurement.MeasurementService
    public final Map getUserProperties(String first, String second, boolean flag) {
        BaseBundle bundle;
        l0_2 measurementDispatcher = this.dispatcher;
        G_2 resultFuture = new G_2();
        measurementDispatcher.b(new f0_2(measurementDispatcher, first, second, flag, resultFuture));
        // No cast helper here: the raw Bundle is read directly, null or empty giving an empty map.
        bundle = resultFuture.T(5000L);
        if (bundle != null && bundle.size() != 0) {
            HashMap hashMap = new HashMap(bundle.size());
            for (String key : bundle.keySet()) {
                Object obj = bundle.get(key);
                // Only Double, Long and String values are copied; any other type is silently
                // dropped from the map.
                if (obj instanceof Double) {
                    hashMap.put(key, obj);
                } else if (obj instanceof Long) {
                    hashMap.put(key, obj);
                } else if (obj instanceof String) {
                    hashMap.put(key, obj);
                }
            }
            return hashMap;
        }
        return Collections.EMPTY_MAP;
    }

    @Override // measurement.MeasurementService
    public final String getGmpAppId() {
        l0_2 measurementDispatcher = this.dispatcher;
        G_2 resultFuture = new G_2();
        measurementDispatcher.b(new e0_2(measurementDispatcher, resultFuture, 3));
        return (String) G_2.W(resultFuture.T(500L), String.class);
    }

    @Override // measurement.MeasurementService
    public final int getMaxUserProperties(String str) {
        Integer num;
        l0_2 measurementDispatcher = this.dispatcher;
        G_2 resultFuture = new G_2();
        measurementDispatcher.b(new b0_2(measurementDispatcher, str, resultFuture, 1));
        // The longest wait, 10000 ms; on timeout the limit falls back to 25.
        num = (Integer) G_2.W(resultFuture.T(10000L), Integer.class);
        if (num == null) {
            return 25;
        }
        return num.intValue();
    }

    @Override // measurement.MeasurementService
    public final void setConsentDefaults(Bundle bundle) {
        this.dispatcher.b(new Y_2(this.dispatcher, bundle, 0));
    }

    @Override // measurement.MeasurementService
    public final String getCurrentScreenClass() {
        l0_2 measurementDispatcher = this.dispatcher;
        G_2 resultFuture = new G_2();
        measurementDispatcher.b(new e0_2(measurementDispatcher, resultFuture, 0));
        return (String) G_2.W(resultFuture.T(500L), String.class);
    }

    @Override // measurement.MeasurementService
    public final void setConditionalUserProperty(String first, String second, Bundle bundle) {
        this.dispatcher.b(new Z(this.dispatcher, first, second, bundle, 1));
    }
}
