// Play Billing's shaded empty list iterator.
package collect;

public final class ReadOnlyListIterator {
}
