/*
 * A failure StoreState carrying its Throwable; getClass rejects a null cause with a
 * NullPointerException.
 */
package unnamed;

public final class FailureState extends StoreState {
    public final Throwable cause;

    public FailureState(Throwable th, int i) {
        super(i);
        th.getClass();
        this.cause = th;
    }
}
