// Datatransport's DefaultScheduler: keeps the events it is handed; sends nothing.
package scheduling;

import backend.TransportBackend;

import executors.SerialExecutor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public class EventScheduler {
    public static final Logger logger = Logger.getLogger("TransportRuntime");
    public final Map<String, TransportBackend> backends = new HashMap<>();
    public final Object executor = new SerialExecutor();
    public final ArrayList<Object> stored = new ArrayList<>();
}
