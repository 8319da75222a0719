// Stand-in for Play services' telemetry logging options (its API name).
package app.telemetry;

public final class LogTag {
    public final String name;

    public LogTag(String name) {
        this.name = name;
    }
}
