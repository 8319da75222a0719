// Stand-in for a library's analytics reporter.
package reporting;

public interface Reporter {
    void reset();
    String getAppInstanceId();
}
