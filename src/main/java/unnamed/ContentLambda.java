package unnamed;

/**
 * A composable slot with one callback: 8 the connections screen's top bar with its back button, 9 a dialog's dismiss
 * button. Built over three values: 2 a top bar's title (the third value), 8 a top bar's back button (the third).
 */
public final class ContentLambda implements Function2 {
    public final Callback callback;
    public final int kind;
    public final Object[] values;

    public ContentLambda(Callback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
        this.values = null;
    }

    public ContentLambda(Object first, Object second, Object third, int kind) {
        this.callback = third instanceof Callback ? (Callback) third : null;
        this.kind = kind;
        this.values = new Object[] {first, second, third};
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (values != null && kind == 2) {
            standin.compose.Widgets.text(composer, (String) values[2], null);
        } else if (values != null) {
            ButtonRow.textButton(callback, null, false, null, null, null, new SlotContent(3), composer, 805306368, 510);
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
