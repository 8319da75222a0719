// Stand-in for constraintlayout's BasicMeasure.Measurer.
package app.measurer;

import app.layout.LayoutParamsHolder;
import app.measure.MeasureResult;

public interface LayoutPolicy {
    void measure(LayoutParamsHolder widget, MeasureResult result);
}
