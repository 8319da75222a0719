// Stand-in for Datatransport's Uploader: its event and metrics stores.
package upload;

public class EventUploader {
    public Object eventStore, metricsStore;
}
