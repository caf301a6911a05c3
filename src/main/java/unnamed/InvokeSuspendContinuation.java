/*
 * Continuation for ListPageLoader.getTmdbListPage: on resume it stores the result, sets the
 * label's sign bit, and calls that method again with itself.
 */
package unnamed;

public final class InvokeSuspendContinuation extends BaseContinuation {
    public Object result;
    /**
     * Resume point within getTmdbListPage; invokeSuspend sets its sign bit.
     */
    public int label;
    public final ListPageLoader owner;

    public InvokeSuspendContinuation(ListPageLoader listPageLoader, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = listPageLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this continuation as being resumed
        this.label |= 0x80000000;
        return this.owner.getTmdbListPage(0, 0, this);
    }
}
