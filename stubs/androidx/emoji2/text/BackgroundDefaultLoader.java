// androidx.emoji2 DefaultEmojiCompatConfig loader holding its context.
package androidx.emoji2.text;

import android.content.Context;

public final class BackgroundDefaultLoader {
    public final Context context;

    public BackgroundDefaultLoader(Context a) {
        this.context = a;
    }
}
