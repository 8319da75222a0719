// Stand-in for constraintlayout's BasicMeasure.Measure.
package app.measure;

public class MeasureResult {
    public int horizontalBehavior, verticalBehavior, horizontalDimension, verticalDimension;
    public int measuredWidth, measuredHeight, measuredBaseline;
    public boolean measuredHasBaseline, needsResolve, remeasure;
}
