// Stand-in for AdMob's debug hook called when preference loading fails.
package adprefs;

public final class AdDebug {
    public static void onInitFailed() {
    }
}
