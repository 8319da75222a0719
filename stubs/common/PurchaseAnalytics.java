// Stands in for Firebase Analytics on the purchase screen: sends nothing.
package common;

import android.app.Activity;

public class PurchaseAnalytics {
    public final Activity activity;

    public PurchaseAnalytics(Activity activity) {
        this.activity = activity;
    }
}
