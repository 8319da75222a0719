// Stands in for androidx EdgeToEdgeImpl (API 26-28).
package androidx.activity;

public final class n_2 extends p_2 {
}
