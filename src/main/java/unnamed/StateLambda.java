package unnamed;

/**
 * The TorBox key dialog's text (kind 7): one field bound to the remembered input; and the now-playing
 * Subtitles button's click (kind 27): the remembered flag that shows the subtitle picker is set.
 */
public final class StateLambda implements Function2, l01, kotlin.jvm.internal.FunctionBase {
    public final StateHolder input;
    public final int kind;

    public StateLambda(StateHolder input, int kind) {
        this.input = input;
        this.kind = kind;
    }

    /** Kind 27 is a click callback (no arguments); the others are composable content (composer, changed). */
    @Override
    public int getArity() {
        return kind == 27 ? 0 : 2;
    }

    @Override
    public Object e() {
        ((androidx.compose.runtime.MutableState) input).setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Function1 onValueChange = value -> {
                ((androidx.compose.runtime.MutableState) input).setValue(value);
                return kotlin.Unit.INSTANCE;
            };
            TextFields.outlinedTextField((String) input.getValue(), onValueChange, androidx.compose.foundation.layout.c.a, false,
                    false, null, new ComposeSingletons.Label("API key"), null, null, null, null, false, null, null, null, true, 0,
                    0, null, null, composer, 0, 0, 8);
        }
        return kotlin.Unit.INSTANCE;
    }
}
