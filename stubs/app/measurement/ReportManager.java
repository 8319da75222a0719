// Stand-in for a measurement upload component (report manager).
package app.measurement;

public class ReportManager {
    public final Object controller;

    public ReportManager(Object controller) {
        this.controller = controller;
    }

    public void initialize() {
    }
}
