/*
 * Holds the suspended state of RemoteSource.fetch, plus store and host fields; resuming stores the
 * result, sets labelState's sign bit and re-enters fetch with this continuation.
 */
package unnamed;

public final class RemoteFetchContinuation extends BaseContinuation {
    public final RemoteSource source;
    public Object result;
    public Store store;
    public RemoteSource host;
    public int labelState;

    public RemoteFetchContinuation(RemoteSource source, BaseContinuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        return source.fetch(null, this);
    }
}
