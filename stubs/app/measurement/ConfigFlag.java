// Stand-in for a measurement library config flag.
package app.measurement;

public class ConfigFlag extends Flag {
    public ConfigFlag(Object value) {
        super(value);
    }
}
