// Stand-in for UMP's form builder (its component).
package app.consent;

public final class FormBuilder {
    public ConsentComponent component;
}
