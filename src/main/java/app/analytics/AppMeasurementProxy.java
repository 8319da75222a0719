/*
 * Adapts the MeasurementService interface onto a MeasurementDispatcher by wrapping every call in a
 * call object and enqueuing it. Setters such as setUserId, logEvent and setConsentDefaults enqueue
 * and return at once, without waiting. Getters create a fresh MeasurementResultReceiver, pass it
 * inside the call, then block on awaitResult with a per-method limit, from 50 for the screen name
 * up to 10000 for the property cap. They convert the result through getResult. When nothing comes
 * back, the list, map, count and event-id getters substitute a default instead of returning null.
 */
package app.analytics;

import android.os.BaseBundle;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.MeasurementResultReceiver;
import com.google.android.gms.internal.measurement.SetIdCall;
import com.google.android.gms.internal.measurement.SetConsentDefaultsCall;
import com.google.android.gms.internal.measurement.LogEventCall;
import com.google.android.gms.internal.measurement.GetConditionalUserPropertiesCall;
import com.google.android.gms.internal.measurement.GetMaxUserPropertiesCall;
import com.google.android.gms.internal.measurement.GetIdsCall;
import com.google.android.gms.internal.measurement.GetUserPropertiesCall;
import com.google.android.gms.internal.measurement.MeasurementDispatcher;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import measurement.MeasurementService;

public final class AppMeasurementProxy implements MeasurementService {
    /**
     * Every method goes through this dispatcher's enqueue, and each call object is also given the
     * same dispatcher.
     */
    public final MeasurementDispatcher dispatcher;

    public AppMeasurementProxy(MeasurementDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override // measurement.MeasurementService
    public final void setUserId(String id) {
        // SetIdCall is shared with setAppName; the trailing 2 here versus 1 there is the only
        // thing that tells the two operations apart.
        this.dispatcher.enqueue(new SetIdCall(this.dispatcher, id, 2));
    }

    @Override // measurement.MeasurementService
    public final void setAppName(String name) {
        this.dispatcher.enqueue(new SetIdCall(this.dispatcher, name, 1));
    }

    @Override // measurement.MeasurementService
    public final void logEvent(String origin, String name, Bundle params) {
        // Passes 0 as the last argument; setConditionalUserProperty reuses LogEventCall with 1, so
        // that integer alone separates the two operations.
        this.dispatcher.enqueue(new LogEventCall(this.dispatcher, origin, name, params, 0));
    }

    @Override // measurement.MeasurementService
    public final List getConditionalUserProperties(String name, String prefix) {
        List list;
        MeasurementDispatcher measurementDispatcher = this.dispatcher;
        MeasurementResultReceiver resultFuture = new MeasurementResultReceiver();
        measurementDispatcher.enqueue(new GetConditionalUserPropertiesCall(measurementDispatcher, name, prefix, resultFuture));
        // A null from getResult becomes Collections.EMPTY_LIST, so this method never returns null.
        list = (List) MeasurementResultReceiver.getResult(resultFuture.awaitResult(5000L), List.class);
        return list == null ? Collections.EMPTY_LIST : list;
    }

    @Override // measurement.MeasurementService
    public final String getAppInstanceId() {
        MeasurementDispatcher measurementDispatcher = this.dispatcher;
        MeasurementResultReceiver resultFuture = new MeasurementResultReceiver();
        // GetIdsCall serves five getters, told apart only by the final integer: 0 screen class, 1
        // screen name, 2 event id, 3 app id, 4 instance id.
        measurementDispatcher.enqueue(new GetIdsCall(measurementDispatcher, resultFuture, 4));
        // The converted value is returned as is, with no fallback, unlike generateEventId and
        // getMaxUserProperties.
        return (String) MeasurementResultReceiver.getResult(resultFuture.awaitResult(500L), String.class);
    }

    @Override // measurement.MeasurementService
    public final String getCurrentScreenName() {
        MeasurementDispatcher measurementDispatcher = this.dispatcher;
        MeasurementResultReceiver resultFuture = new MeasurementResultReceiver();
        measurementDispatcher.enqueue(new GetIdsCall(measurementDispatcher, resultFuture, 1));
        // Its wait limit of 50 is the shortest in the class.
        return (String) MeasurementResultReceiver.getResult(resultFuture.awaitResult(50L), String.class);
    }

    @Override // measurement.MeasurementService
    public final long generateEventId() {
        Long eventId;
        MeasurementDispatcher measurementDispatcher = this.dispatcher;
        MeasurementResultReceiver resultFuture = new MeasurementResultReceiver();
        measurementDispatcher.enqueue(new GetIdsCall(measurementDispatcher, resultFuture, 2));
        eventId = (Long) MeasurementResultReceiver.getResult(resultFuture.awaitResult(500L), Long.class);
        // When no id arrives, a local value is produced instead of failing, so callers always
        // receive some long.
        if (eventId == null) {
            long nanoTime = System.nanoTime();
            measurementDispatcher.a.getClass();
            // The seed mixes wall-clock time and System.nanoTime by XOR; for example 1000 ^ 7 =
            // 1007, so two calls in the same millisecond usually still get different seeds through
            // the nano component.
            long seed = System.currentTimeMillis() ^ nanoTime;
            Random random = new Random(seed);
            return random.nextLong() + ++measurementDispatcher.e;
        }
        return eventId.longValue();
    }

    @Override // measurement.MeasurementService
    public final Map getUserProperties(String origin, String prefix, boolean internal) {
        BaseBundle bundle;
        MeasurementDispatcher measurementDispatcher = this.dispatcher;
        MeasurementResultReceiver resultFuture = new MeasurementResultReceiver();
        measurementDispatcher.enqueue(new GetUserPropertiesCall(measurementDispatcher, origin, prefix, internal, resultFuture));
        // Unlike the other getters, this reads the raw bundle directly rather than through
        // getResult, with a wait limit of 5000.
        bundle = resultFuture.awaitResult(5000L);
        // A null or empty bundle yields Collections.EMPTY_MAP.
        if (bundle != null && bundle.size() != 0) {
            HashMap properties = new HashMap(bundle.size());
            // Only Double, Long and String values are copied and anything else is dropped; for
            // example {a=3L, b=true} becomes {a=3L}.
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof Double) {
                    properties.put(key, value);
                } else if (value instanceof Long) {
                    properties.put(key, value);
                } else if (value instanceof String) {
                    properties.put(key, value);
                }
            }
            return properties;
        }
        return Collections.EMPTY_MAP;
    }

    @Override // measurement.MeasurementService
    public final String getGmpAppId() {
        MeasurementDispatcher measurementDispatcher = this.dispatcher;
        MeasurementResultReceiver resultFuture = new MeasurementResultReceiver();
        measurementDispatcher.enqueue(new GetIdsCall(measurementDispatcher, resultFuture, 3));
        return (String) MeasurementResultReceiver.getResult(resultFuture.awaitResult(500L), String.class);
    }

    @Override // measurement.MeasurementService
    public final int getMaxUserProperties(String origin) {
        Integer maxUserProperties;
        MeasurementDispatcher measurementDispatcher = this.dispatcher;
        MeasurementResultReceiver resultFuture = new MeasurementResultReceiver();
        measurementDispatcher.enqueue(new GetMaxUserPropertiesCall(measurementDispatcher, origin, resultFuture, 1));
        // This is the longest wait in the class, with a limit of 10000.
        maxUserProperties = (Integer) MeasurementResultReceiver.getResult(resultFuture.awaitResult(10000L), Integer.class);
        if (maxUserProperties == null) {
            // Fallback cap of 25 when getResult yields null.
            return 25;
        }
        return maxUserProperties.intValue();
    }

    @Override // measurement.MeasurementService
    public final void setConsentDefaults(Bundle consent) {
        // Fire-and-forget: the consent bundle is handed to SetConsentDefaultsCall with 0, and
        // nothing is awaited.
        this.dispatcher.enqueue(new SetConsentDefaultsCall(this.dispatcher, consent, 0));
    }

    @Override // measurement.MeasurementService
    public final String getCurrentScreenClass() {
        MeasurementDispatcher measurementDispatcher = this.dispatcher;
        MeasurementResultReceiver resultFuture = new MeasurementResultReceiver();
        measurementDispatcher.enqueue(new GetIdsCall(measurementDispatcher, resultFuture, 0));
        return (String) MeasurementResultReceiver.getResult(resultFuture.awaitResult(500L), String.class);
    }

    @Override // measurement.MeasurementService
    public final void setConditionalUserProperty(String origin, String name, Bundle bundle) {
        // Shares LogEventCall with logEvent; the final 1 instead of 0 selects this operation, and
        // the bundle travels in the params slot.
        this.dispatcher.enqueue(new LogEventCall(this.dispatcher, origin, name, bundle, 1));
    }
}
