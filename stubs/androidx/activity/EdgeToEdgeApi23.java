// Stands in for androidx EdgeToEdgeApi23 (before API 26).
package androidx.activity;

public final class EdgeToEdgeApi23 extends EdgeToEdgeImpl {
}
