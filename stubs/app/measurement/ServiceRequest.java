// Stand-in for Play services' measurement app metadata sent with a service call.
package app.measurement;

public class ServiceRequest {
}
