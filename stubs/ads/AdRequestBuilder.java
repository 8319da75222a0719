// Stand-in for AdMob's AdRequest.Builder internals (network extras, test device ids).
package ads;

import android.os.Bundle;

import java.util.HashSet;

public class AdRequestBuilder {
    public final Bundle networkExtras = new Bundle();
    public final HashSet<String> testDeviceIds = new HashSet<>();
}
