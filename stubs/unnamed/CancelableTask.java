// Stand-in for kotlinx.coroutines' CancelHandler under the name CancelableTask (unsure): a completion handler
// (a Function1 of the cause) that runs onCancel().
package unnamed;

public abstract class CancelableTask implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public abstract void onCancel();

    @Override
    public kotlin.Unit invoke(Throwable cause) {
        onCancel();
        return kotlin.Unit.INSTANCE;
    }
}
