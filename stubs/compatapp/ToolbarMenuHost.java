// Stand-in for appcompat's ToolbarActionBar (its toolbar and window callback).
package compatapp;

import android.view.Window;
import android.widget.Toolbar;

public class ToolbarMenuHost {
    public Bar toolbar;
    public Window.Callback windowCallback;

    public static class Bar {
        public Toolbar view;
    }
}
