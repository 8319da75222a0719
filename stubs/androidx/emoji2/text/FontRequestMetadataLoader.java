// androidx.emoji2 FontRequestMetadataLoader: no font provider, so every load fails.
package androidx.emoji2.text;

import java.util.concurrent.Executor;

public final class FontRequestMetadataLoader implements MetadataRepoLoader {
    public final Object lock = new Object();
    public Executor executor;

    @Override
    public void load(LoaderCallback callback) {
        callback.callback.A(new RuntimeException("EmojiCompat font provider not available on this device."));
        callback.executor.shutdown();
    }
}
