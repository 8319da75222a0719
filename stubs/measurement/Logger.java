// Stand-in for Firebase measurement's log (nothing is logged).
package measurement;

public class Logger {
    public final Channel debug = new Channel();

    public String getTag() {
        return "FA";
    }

    public static class Channel {
        public void log(String message) {
        }

        public void logValue(Object value, String message) {
        }
    }
}
