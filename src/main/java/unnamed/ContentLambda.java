package unnamed;

/** A composable slot with one callback: 8 the connections screen's top bar with its back button, 9 a dialog's dismiss button. */
public final class ContentLambda implements Function2 {
    public final Callback callback;
    public final int kind;

    public ContentLambda(Callback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (kind == 8) {
            ContentScaffold.show(new ComposeSingletons.Label("Connections"), null,
                    ComposableLambdas.composableLambda(-1, new BackButton(callback), composer), null, 0.0F, null, null, null,
                    composer, 390, 250);
        } else {
            ButtonRow.textButton(callback, null, false, null, null, null, new ComposeSingletons.Label("Cancel"), composer,
                    805306368, 510);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The top bar's back button (the tree's Back icon slot). */
    static final class BackButton implements Function2 {
        final Callback onBack;

        BackButton(Callback onBack) {
            this.onBack = onBack;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            ButtonRow.textButton(onBack, null, false, null, null, null, new SlotContent(3), (UiComposer) obj, 805306368, 510);
            return kotlin.Unit.INSTANCE;
        }
    }
}
