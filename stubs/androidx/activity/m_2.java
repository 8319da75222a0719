// Stands in for androidx EdgeToEdgeImpl (before API 26).
package androidx.activity;

public final class m_2 extends p_2 {
}
