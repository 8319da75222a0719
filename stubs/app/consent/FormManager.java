// Stand-in for UMP's form manager: form data and current form, both empty.
package app.consent;

import java.util.concurrent.atomic.AtomicReference;

public final class FormManager {
    public final AtomicReference formData = new AtomicReference();
    public final AtomicReference current = new AtomicReference();
    public AppUpdateProvider builderProvider;
}
