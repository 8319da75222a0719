// Stand-in for Datatransport's LogEventDropped.Reason.
package metrics;

public enum DropReason {
    INVALID_PAYLOD
}
