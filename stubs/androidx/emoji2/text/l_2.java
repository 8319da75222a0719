// androidx.emoji2 DefaultEmojiCompatConfig loader holding its context.
package androidx.emoji2.text;

import android.content.Context;

public final class l_2 {
    public final Context a;

    public l_2(Context a) {
        this.a = a;
    }
}
