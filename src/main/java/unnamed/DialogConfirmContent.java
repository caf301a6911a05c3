/*
 * Draws a dialog's Save text button, which hands the current input value to onSubmit.
 */
package unnamed;

/** The TorBox key dialog's confirm button (kind 1): hands the typed input to onSubmit. */
public final class DialogConfirmContent implements Function2 {
    public final ValueCallback onSubmit;
    public final StateHolder input;
    public final int kind;

    public DialogConfirmContent(ValueCallback onSubmit, StateHolder input, int kind) {
        this.onSubmit = onSubmit;
        this.input = input;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // When the low two bits are 2 and the composer can skip, the button is not drawn again.
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The input is read at click time, not at draw time, so the latest typed text is
            // submitted.
            Callback submit = () -> onSubmit.invoke(input.getValue());
            ButtonRow.textButton(submit, null, false, null, null, null, new ComposeSingletons.Label("Save"), composer, 805306368, 510);
        }
        return kotlin.Unit.INSTANCE;
    }
}
