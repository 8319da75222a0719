// Stands in for androidx EdgeToEdgeApi26 (API 26-28).
package androidx.activity;

public final class EdgeToEdgeApi26 extends EdgeToEdgeImpl {
}
