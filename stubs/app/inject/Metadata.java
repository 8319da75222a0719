// Stand-in for a Play Core Dagger dependency (Metadata).
package app.inject;

public class Metadata {
}
