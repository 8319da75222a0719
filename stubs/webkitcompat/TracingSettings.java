// Stand-in for androidx.webkit's TracingConfig.
package webkitcompat;

public class TracingSettings {
}
