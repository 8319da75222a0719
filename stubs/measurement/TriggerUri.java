// Stand-in for the measurement SDK's trigger URI record.
package measurement;

public class TriggerUri {
    public String uri;
}
