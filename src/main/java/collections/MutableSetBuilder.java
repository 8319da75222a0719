package collections;

import java.util.LinkedHashSet;

/**
 * A LinkedHashSet keeps insertion order and holds each integer once. Adding a duplicate does
 * nothing.
 */
public final class MutableSetBuilder extends LinkedHashSet<Integer> {
}
