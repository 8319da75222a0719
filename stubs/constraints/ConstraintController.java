// Stand-in for WorkManager's ConstraintController.
package constraints;

public class ConstraintController {
    public Object currentValue;
    public Object callback;

    public void update(Object callback, Object value) {
    }
}
