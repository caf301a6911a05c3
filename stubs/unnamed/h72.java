package unnamed;

/** Stands in for kotlinx.coroutines' MutexImpl.CancellableContinuationWithOwner under its short name h72 (a lock waiter with its owner); callers only name the type. */
public interface h72 {
}
