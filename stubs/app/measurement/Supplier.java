// Stand-in for Play services' measurement value supplier.
package app.measurement;

public interface Supplier {
    Object getValue();
}
