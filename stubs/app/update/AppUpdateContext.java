// Stand-in for the measurement upload controller's start-up argument (unused).
package app.update;

public final class AppUpdateContext {
}
