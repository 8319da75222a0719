// Stand-in for a Play Core Dagger dependency (Environment).
package app.inject;

public class Environment {
}
