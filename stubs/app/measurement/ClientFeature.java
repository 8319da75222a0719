// Stand-in for Play services' measurement client feature codes.
package app.measurement;

public enum ClientFeature {
    SGTM_CLIENT(1);

    public final int code;

    ClientFeature(int code) { this.code = code; }
}
