// Stand-in for Datatransport's Priority.
package priority;

public enum EventPriority {
    DEFAULT, VERY_LOW, HIGHEST
}
