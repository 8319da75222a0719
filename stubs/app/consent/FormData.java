// Stand-in for UMP's consent form data.
package app.consent;

public final class FormData {
}
