// Stand-in for Firebase's LibraryVersion.
package versions;

public class VersionEntry {
    public final String name, version;

    public VersionEntry(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
