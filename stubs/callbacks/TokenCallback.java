// Stand-in for Crashlytics' success continuation run once settings arrive: sends nothing.
package callbacks;

import tasks.Consumer2;

public class TokenCallback implements Consumer2 {
    public TokenCallback(int kind, Object target) {
    }
}
