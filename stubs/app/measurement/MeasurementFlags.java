// Stand-in for Play services' measurement flags: each flag gives its default value.
package app.measurement;

import java.util.Arrays;
import java.util.List;

public final class MeasurementFlags {
    public static final Flag stringFlag = new Flag(""), longFlag = new Flag(0L), booleanFlag = new Flag(false), intFlag = new Flag(0),
            numericFlag = new Flag(0.0), initialUploadBackoff = new Flag(15000L), maxUploadBackoff = new Flag(3600000L);
    public static final List allFlags = Arrays.asList(stringFlag, longFlag, booleanFlag, intFlag, numericFlag, initialUploadBackoff, maxUploadBackoff);
}
