// Stand-in for the measurement library's config source.
package app.measurement;

public class ConfigSource {
}
