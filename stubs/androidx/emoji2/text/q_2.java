// androidx.emoji2 FontRequestMetadataLoader: no font provider, so every load fails.
package androidx.emoji2.text;

import java.util.concurrent.Executor;

public final class q_2 implements i_2 {
    public final Object d = new Object();
    public Executor f;

    @Override
    public void a(k_2 callback) {
        callback.callback.A(new RuntimeException("EmojiCompat font provider not available on this device."));
        callback.executor.shutdown();
    }
}
