// Stand-in for AdMob's overlay event notifier (events kept, nothing sent).
package overlay;

import java.util.ArrayList;
import java.util.Map;

public class OverlayController {
    public String currentId;
    public Object extra;
    public boolean active;
    public final ArrayList<String> events = new ArrayList<>();

    public void notifyEvent(String name, Map params) {
        events.add(name);
    }
}
