// Stand-in for a Play services helper (null check, one-entry property map, read-only copy).
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class hn {
    public static void r(Object value) {
        if (value == null) throw new NullPointerException("null reference");
    }

    public static HashMap p(Class type, Object value) {
        HashMap map = new HashMap();
        map.put(type, value);
        return map;
    }

    public static Map q(Map map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }
}
