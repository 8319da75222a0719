// Stand-in for AdMob's flag configuration (flag values read by the JS click interface and preferences).
package adclient;

public final class AdConfig {
    public static final AdConfig instance = new AdConfig();
    public final Flags flags = new Flags();

    public static final class Flags {
        public boolean skipAppSettings;

        public Object get(Object flag) {
            return Boolean.FALSE;
        }
    }
}
