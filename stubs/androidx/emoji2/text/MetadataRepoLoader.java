// androidx.emoji2 EmojiCompat.MetadataRepoLoader.
package androidx.emoji2.text;

public interface MetadataRepoLoader {
    void load(LoaderCallback callback);
}
