// Stand-in for Play services' telemetry logging options (its API name).
package app.telemetry;

public final class LogTag {
    public LogTag(String name) {
    }
}
