// Stand-in for kotlinx.coroutines' MutexImpl.CancellableContinuationWithOwner under the name Helper: the
// cancellation handler that MultiActionFunction builds is given one and keeps nothing of it.
package unnamed;

public class Helper {
}
