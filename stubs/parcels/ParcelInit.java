// Stand-in for Play Core's parcel helper class (its class-init marker).
package parcels;

public final class ParcelInit {
    public static int marker;
}
