// Stands in for the purchase screen's insets lambda (kind 15).
package callbacks;

import insets.InsetsHandler;

public class WindowInsetsListener extends InsetsHandler {
    public WindowInsetsListener(int kind) {
        super(kind);
    }
}
