/*
 * Stores contentDialog's callbacks and changed flags so that invoke can run the dialog again on
 * the composer it is given; kind is kept but never read.
 */
package unnamed;

/** The restart block of ConnectionScreens.contentDialog (kind 1). */
public final class ScreenLambda implements Function2 {
    public final Callback onDismiss;
    public final ValueCallback onSubmit;
    public final int changed;
    public final int kind;

    public ScreenLambda(Callback onDismiss, ValueCallback onSubmit, int changed, int kind) {
        this.onDismiss = onDismiss;
        this.onSubmit = onSubmit;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Bit 1 is ORed into the stored flags before they are passed on, and invoke's second
        // argument is not read.
        ConnectionScreens.contentDialog(onDismiss, onSubmit, (UiComposer) obj, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
