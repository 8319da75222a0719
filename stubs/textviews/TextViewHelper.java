// Stand-in for appcompat's text view helper wrapper.
package textviews;

import android.widget.TextView;

public class TextViewHelper {
    public TextViewHelper(TextView view) {
    }
}
