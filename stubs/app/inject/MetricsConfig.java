// Stand-in for a Play Core Dagger dependency (MetricsConfig).
package app.inject;

public class MetricsConfig {
}
