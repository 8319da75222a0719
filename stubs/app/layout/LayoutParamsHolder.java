// Stand-in for constraintlayout's ConstraintWidget (what the measurer reads and writes).
package app.layout;

public class LayoutParamsHolder {
    public final int[] dimensionBehaviors = new int[2];
    public final int[] matchConstraints = new int[2];
    public float dimensionRatio;
    public boolean hasBaseline;
    public int baseline;
    public int width, height;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * No minimum clamp, unlike ConstraintWidget.
     */
    public void setWidth(int value) {
        width = value;
    }

    public void setHeight(int value) {
        height = value;
    }
}
