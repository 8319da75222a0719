// Stand-in for a Play Core Dagger dependency (Repository).
package app.inject;

public class Repository {
}
