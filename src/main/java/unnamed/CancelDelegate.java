/*
 * Forwards cancellation to the wrapped task handle: each onCancel call cancels that handle.
 */
package unnamed;

public final class CancelDelegate extends CancelableTask {
    public final TaskHandle task;

    public CancelDelegate(TaskHandle delegate) {
        this.task = delegate;
    }

    @Override
    public final void onCancel() {
        this.task.cancel();
    }
}
