// Stands in for androidx EdgeToEdgeImpl (API 29 and up).
package androidx.activity;

public final class o_2 extends p_2 {
}
