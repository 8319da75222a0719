// Stand-in for appcompat's text view helper wrapper.
package textviews;

import android.widget.TextView;

public class TextViewHelper {
    public final TextView view;

    public TextViewHelper(TextView view) {
        this.view = view;
    }
}
