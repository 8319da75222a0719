// Stand-in for constraintlayout's ConstraintWidgetContainer (minimum sizes and resize).
package app.layout;

public class MeasureSpecHolder {
    public int minWidth, minHeight, width, height, layouts;

    public void resizeWidth(int value) {
        width = Math.max(value, minWidth);
    }

    public void resizeHeight(int value) {
        height = Math.max(value, minHeight);
    }

    public void relayout() {
        layouts++;
    }
}
