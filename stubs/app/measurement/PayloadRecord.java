// Stand-in for a Play services measurement service parcel.
package app.measurement;

public class PayloadRecord {
}
