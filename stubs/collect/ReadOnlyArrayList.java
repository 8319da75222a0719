// Play Billing's shaded RegularImmutableList.
package collect;

import com.google.android.gms.internal.play_billing.y_2;

public final class ReadOnlyArrayList extends y_2 {
    public ReadOnlyArrayList(Object... items) {
        super(items);
    }
}
