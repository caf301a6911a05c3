/*
 * Holds the suspended state of DownloadsViewModel.load for one owner; resuming stores the result,
 * sets labelState's sign bit and re-enters load with this continuation.
 */
package unnamed;

public final class DownloadsLoadContinuation extends BaseContinuation {
    public final DownloadsViewModel owner;
    public Object result;
    public int labelState;

    public DownloadsLoadContinuation(DownloadsViewModel owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        return DownloadsViewModel.load(owner, null, null, this);
    }
}
