/*
 * Returns one configuration value per selector from getValue, casting it to String, Long, int or
 * Boolean. The other interface methods do nothing, except now, which gives wall-clock
 * milliseconds, and getAppInstanceId, which yields null.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.R2_2;
import com.google.android.gms.internal.measurement.T2_2;
import com.google.android.gms.internal.measurement.X2_2;
import com.google.android.gms.internal.measurement.Y2_2;
import com.google.android.gms.internal.measurement.Z2_2;

import java.io.Serializable;
import java.util.List;

public final class FlagProvider implements Supplier, eventlog.Listener, timing.Callback, reporting.Reporter, sinks.Sink {

    /**
     * Chooses the getValue branch; any value outside 0 to 7 takes the default branch, which reads
     * a Boolean from a different holder.
     */
    public final int selector;

    public FlagProvider(int selector) {
        this.selector = selector;
    }

    /**
     * The reset and event callbacks ignore their arguments, so this object serves only as a value
     * source and clock.
     */
    @Override
    public void reset() {
    }

    @Override
    public void onEvent(int code, Serializable payload) {
    }

    @Override
    public void onExtras(Bundle extras) {
    }

    @Override
    public void onEventLogged(String name, long timestampMillis) {
    }

    @Override
    public Object getValue() {
        List list;

        switch (this.selector) {
            case 0:
                list = MeasurementFlags.allFlags;
                R2_2.A.get();

                return (String) T2_2.X.b();
            case 1:
                list = MeasurementFlags.allFlags;
                R2_2.A.get();

                return (String) T2_2.B.b();
            case 2:
                list = MeasurementFlags.allFlags;
                R2_2.A.get();

                return (String) T2_2.j.b();
            case 3:
                list = MeasurementFlags.allFlags;
                R2_2.A.get();

                return (String) T2_2.Y.b();
            case 4:
                list = MeasurementFlags.allFlags;
                R2_2.A.get();
                // Calling getClass throws NullPointerException on a null value, so this branch
                // never returns null.
                Long aLong = (Long) T2_2.W.b();
                aLong.getClass();

                return aLong;
            case 5:
                list = MeasurementFlags.allFlags;
                R2_2.A.get();

                // The long is narrowed to int, keeping its low 32 bits; for example 5000000000
                // becomes 705032704.
                return (int) ((Long) T2_2.U.b()).longValue();
            case 6:
                list = MeasurementFlags.allFlags;
                R2_2.A.get();

                return (int) ((Long) T2_2.t.b()).longValue();
            default:
                list = MeasurementFlags.allFlags;

                Y2_2 flagSource = (Y2_2) X2_2.A.z.z;

                Boolean defaultBoolean = (Boolean)Z2_2.b.b();
                defaultBoolean.getClass();

                return defaultBoolean;
            // Placing this case after default does not change matching: a selector of 7 still
            // reaches this case.
            case 7:
                list = MeasurementFlags.allFlags;
                R2_2.A.get();

                Boolean aBoolean = (Boolean)T2_2.A.b();
                aBoolean.getClass();

                return aBoolean;
        }
    }

    @Override
    public long now() {
        return System.currentTimeMillis();
    }

    @Override
    public String getAppInstanceId() {
        return null;
    }
}
