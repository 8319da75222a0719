// Play Billing's log transport; sends nothing.
package logging;

import com.google.android.gms.internal.play_billing.d2_2;

public interface EventTransport {
    void send(d2_2 entry);
}
