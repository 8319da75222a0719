// Stand-in for Crashlytics' breadcrumb source (takes the sink to write to).
package breadcrumbs;

import crashreport.LogSink;

public interface BreadcrumbProvider {
    void setTarget(LogSink sink);
}
