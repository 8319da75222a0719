// Stand-in for Play Core's default metadata provider.
package app.inject;

public final class MetadataHolder {
    public static final Metadata DEFAULT = new Metadata();
}
