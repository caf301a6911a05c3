/*
 * Holds the suspended state of ButtonIcons.collect; each resume stores the result, sets
 * labelState's sign bit and calls collect again with this continuation.
 */
package unnamed;

public final class CollectContinuation extends BaseContinuation {
    public Object input;
    public Object result;
    public int labelState;

    public CollectContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        return ButtonIcons.collect(null, null, null, this);
    }
}
