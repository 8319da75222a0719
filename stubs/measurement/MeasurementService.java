// Stand-in for Play services' AppMeasurementSdk interface (the measurement API offered to other SDKs).
package measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementService {
    void setUserId(String id);
    void setAppName(String name);
    void logEvent(String origin, String name, Bundle params);
    List getConditionalUserProperties(String name, String prefix);
    String getAppInstanceId();
    String getCurrentScreenName();
    String getCurrentScreenClass();
    long generateEventId();
    Map getUserProperties(String origin, String prefix, boolean internal);
    String getGmpAppId();
    int getMaxUserProperties(String origin);
    void setConsentDefaults(Bundle consent);
    void setConditionalUserProperty(String origin, String name, Bundle bundle);
}
