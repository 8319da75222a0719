// Stand-in for Datatransport's SynchronizationGuard.CriticalSection.
package guard;

public interface GuardedSection {
    Object execute();
}
