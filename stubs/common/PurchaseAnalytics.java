// Stands in for Firebase Analytics on the purchase screen: sends nothing.
package common;

import android.app.Activity;

public class PurchaseAnalytics {
    public PurchaseAnalytics(Activity activity) {
    }
}
