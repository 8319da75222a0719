// Stand-in for AdMob's ad frame layout.
package adview;

import android.content.Context;
import android.widget.FrameLayout;

public class AdFrame extends FrameLayout {
    public AdFrame(Context context) {
        super(context);
    }
}
