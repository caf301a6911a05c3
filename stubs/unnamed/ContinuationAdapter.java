// Gives a real continuation the tree's Continuation name (its context seen as a CoroutineScope2); resuming it
// resumes the real one.
package unnamed;

public final class ContinuationAdapter implements Continuation<Object> {
    private final kotlin.coroutines.Continuation<Object> delegate;

    private ContinuationAdapter(kotlin.coroutines.Continuation<Object> delegate) {
        this.delegate = delegate;
    }

    public static Continuation of(kotlin.coroutines.Continuation continuation) {
        if (continuation instanceof Continuation) return (Continuation) continuation;
        return new ContinuationAdapter(continuation);
    }

    @Override
    public CoroutineScope2 getContext() {
        return CoroutineScope2.of(delegate.getContext());
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }
}
