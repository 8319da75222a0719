// Stand-in for a measurement upload component (report manager).
package app.measurement;

public class ReportManager {
    public ReportManager(Object controller) {
    }

    public void initialize() {
    }
}
