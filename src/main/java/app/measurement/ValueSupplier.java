/*
 * Serves one configuration value per selector, acts as an elapsed-time clock, and converts any
 * completion into a task holding Boolean.TRUE; its event callback keeps no state.
 */
package app.measurement;

import android.os.SystemClock;

import com.google.android.gms.internal.measurement.R2_2;
import com.google.android.gms.internal.measurement.T2_2;
import com.google.android.gms.internal.measurement.a3_2;
import com.google.android.gms.internal.measurement.b3_2;
import com.google.android.gms.internal.measurement.c3_2;

import java.io.Serializable;
import java.util.List;

public final class ValueSupplier implements Supplier, eventlog.Listener, timing.Callback, tasks.Consumer2 {
    public final int selector;

    public ValueSupplier(int selector) {
        this.selector = selector;
    }

    // Returns the flag value chosen by the selector.
    @Override
    public Object getValue() {
        // Selectors 0 and 2 give Strings, 1 a Long, and 3 and 7 Booleans. Selectors 4, 5, 6 and
        // any unmatched value give an int narrowed from a Long. Only selector 3 reads from a
        // separate holder.
        switch (selector) {
            case 4:
                List list = MeasurementFlags.allFlags;
                R2_2.A.get();
                return (int) ((Long) T2_2.g0.b()).longValue();

            case 5:
                list = MeasurementFlags.allFlags;
                R2_2.A.get();
                return (int) ((Long) T2_2.T.b()).longValue();

            case 6:
                list = MeasurementFlags.allFlags;
                R2_2.A.get();
                return (int) ((Long) T2_2.u.b()).longValue();

            case 7:
                list = MeasurementFlags.allFlags;
                R2_2.A.get();
                Boolean aBoolean = (Boolean)T2_2.c.b();
                // getClass throws NullPointerException on a null value, so this branch only ever
                // returns a non-null Boolean.
                aBoolean.getClass();

                return aBoolean;

            case 3:
                list = MeasurementFlags.allFlags;

                b3_2 config = (b3_2) a3_2.A.z.z;

                Boolean aBoolean2 = (Boolean)c3_2.a.b();
                aBoolean2.getClass();

                return aBoolean2;

            case 0:
                list = MeasurementFlags.allFlags;
                R2_2.A.get();
                return (String) T2_2.V.b();

            case 1:
                list = MeasurementFlags.allFlags;
                R2_2.A.get();
                Long aLong = (Long) T2_2.i.b();
                aLong.getClass();

                return aLong;

            case 2:
                list = MeasurementFlags.allFlags;
                R2_2.A.get();
                return (String) T2_2.t0.b();

            default:
                list = MeasurementFlags.allFlags;
                R2_2.A.get();
                return (int) ((Long) T2_2.z.b()).longValue();
        }
    }

    @Override
    public void onEvent(int code, Serializable payload) {
        switch (code) {
            case 6:
            case 7:
            case 8:
                // The cast is the only effect. For codes 6 to 8, a non-null payload that is not a
                // Throwable throws ClassCastException; other codes are ignored.
                payload = (Throwable) payload;
                break;
        }
    }

    @Override
    public long now() {
        // elapsedRealtime counts milliseconds since boot, including deep sleep, and does not jump
        // when the wall clock is changed.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public tasks.UpdateTask convert(Object value) {
        // Void has no instances, so only null passes this cast; the input is otherwise ignored,
        // and the result always wraps Boolean.TRUE.
        value = (Void) value;

        return taskutil.Tasks.fromResult(Boolean.TRUE);
    }
}
