// Stand-in for androidx.core's WindowInsetsCompat.
package viewcompat;

public class SystemInsets {
}
