// Stands in for androidx EdgeToEdgeApi29 (API 29 and up).
package androidx.activity;

public final class EdgeToEdgeApi29 extends EdgeToEdgeImpl {
}
