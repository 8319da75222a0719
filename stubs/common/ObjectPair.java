// A library pair (first, second); as Play Billing's logger it holds client info and a transport and sends nothing.
package common;

import com.google.android.gms.internal.play_billing.M1_2;

public class ObjectPair {
    public final Object first;
    public final Object second;

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public void log(M1_2 event) {
    }
}
