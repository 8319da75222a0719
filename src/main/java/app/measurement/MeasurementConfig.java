/*
 * Holds measurement settings copied from InitializationParams, together with the application
 * context, and answers typed flag reads. The flag readers ignore the appId argument and convert
 * whatever flag.get(null) returns.
 */
package app.measurement;

import android.content.Context;
import android.os.BaseBundle;

import checks.Checks;
import com.google.android.gms.internal.measurement.InitializationParams;

public final class MeasurementConfig {
    public final Context appContext;
    public String appId;
    public String appVersion;

    public Boolean dataCollectionDefault;
    public InitializationParams settings;
    public String firebaseInstanceId;
    public String appInstanceId;
    public long creationTime;
    public boolean enabled = true;
    public final Long extraValue;

    public MeasurementConfig(
            Context context, InitializationParams initSettings, Long extraValue) {
        this.extraValue = extraValue;

        // Only the application context is kept, and both it and the given context must pass the
        // null checks.
        Checks.checkNotNull(context);

        Context applicationContext = context.getApplicationContext();
        Checks.checkNotNull(applicationContext);

        this.appContext = applicationContext;

        // Without settings, the ids and version stay null, creationTime stays 0 and enabled keeps
        // its default of true.
        if (initSettings != null) {
            this.settings = initSettings;

            this.appId = initSettings.appId;
            this.firebaseInstanceId = initSettings.firebaseInstanceId;
            this.appInstanceId = initSettings.appInstanceId;

            this.enabled = initSettings.enabled;
            this.creationTime = initSettings.creationTime;
            this.appVersion = initSettings.appVersion;

            // dataCollectionDefault stays null unless metadata exists; when it does, a missing key
            // reads as true.
            BaseBundle bundle = initSettings.metadata;
            if (bundle != null) {
                this.dataCollectionDefault = bundle.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }

    public ConfigSource configSource;
    public String previewMode;

    public boolean isEnabled() { return enabled; }
    public boolean isEngagementDisabled() { return !enabled; }
    /**
     * Only an actual Boolean.TRUE counts as enabled; null, false or a non-Boolean value all give
     * false.
     */
    public boolean isEnabled(String appId, Flag flag) { return Boolean.TRUE.equals(flag.get(null)); }
    public boolean isFeatureEnabled(String appId, Flag flag) { return isEnabled(appId, flag); }
    public boolean readBooleanFlag(String appId, Flag flag) { return isEnabled(appId, flag); }
    /**
     * Throws NullPointerException on a null flag value and ClassCastException on a value that is
     * not a Number.
     */
    public long getLong(String appId, Flag flag) { return ((Number) flag.get(null)).longValue(); }
    public long readLongFlag(String appId, Flag flag) { return getLong(appId, flag); }
    /**
     * Narrows the long to int, so values beyond the int range wrap; for example 2147483648 becomes
     * -2147483648.
     */
    public int readIntFlag(String appId, Flag flag) { return (int) getLong(appId, flag); }
    public double readNumericFlag(String appId, Flag flag) { return ((Number) flag.get(null)).doubleValue(); }
    /**
     * String.valueOf turns a null flag value into the text null rather than returning null.
     */
    public String readStringFlag(String appId, Flag flag) { return String.valueOf(flag.get(null)); }
}
