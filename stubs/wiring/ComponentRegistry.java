// Stand-in for UMP's application module (its context).
package wiring;

import android.content.Context;

public class ComponentRegistry {
    public Context context;
}
