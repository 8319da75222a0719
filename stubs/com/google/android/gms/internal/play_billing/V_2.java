// Play Billing's shaded ImmutableMap.
package com.google.android.gms.internal.play_billing;

import java.util.HashMap;

public final class V_2 extends HashMap<Integer, K> {
}
