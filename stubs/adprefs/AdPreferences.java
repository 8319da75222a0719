// Stand-in for AdMob's shared-preference manager ("admob" preferences and their cached values).
package adprefs;

import android.content.SharedPreferences;
import com.google.android.gms.internal.ads.AppSettings;
import java.util.Collections;
import java.util.Set;
import org.json.JSONObject;

public class AdPreferences {
    public final Object lock = new Object();
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public boolean useHttps = true, contentUrlOptedOut = true, gadIdless, contentVerticalOptedOut = true, linkedDevice;
    public String contentUrlHashes = "", contentVerticalHashes = "", displayCutout = "", inspectorInfo = "", linkedAdUnit = "", inspectorUiStorage = "{}", tcString = "";
    public int versionCode = -1, requestInSessionCount = -1, appMeasurementNpa = -1, sdAppMeasureNpa = -1, gadHasConsentForCookies = -1;
    public long appLastBackgroundTimeMs, firstAdRequestTimeMs, sdAppMeasureNpaTs;
    public AppSettings appSettings = new AppSettings("", 0L);
    public Set<String> neverPoolSlots = Collections.emptySet();
    public JSONObject nativeAdvancedSettings = new JSONObject();
    public void onLoaded() {
    }
}
