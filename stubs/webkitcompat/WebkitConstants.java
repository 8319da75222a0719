// Stand-in for androidx.webkit's feature constants holder (its class-init marker).
package webkitcompat;

public final class WebkitConstants {
    public static int initMarker;
}
