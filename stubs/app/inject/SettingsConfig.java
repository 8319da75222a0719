// Stand-in for a Play Core Dagger dependency (SettingsConfig).
package app.inject;

public class SettingsConfig {
}
