package unnamed;

/** The now-playing slider's onValueChange (kind 5): dragging starts, and the slider's position is kept. */
public final class StateFloatLambda implements w01 {
    public final u62 dragging;
    public final int kind;
    public final oi2 position;

    public StateFloatLambda(u62 dragging, int kind, oi2 position) {
        this.dragging = dragging;
        this.kind = kind;
        this.position = position;
    }

    @Override
    public Object n(Object value) {
        dragging.setValue(Boolean.TRUE);
        position.setValue(((Float) value).floatValue());
        return kotlin.Unit.INSTANCE;
    }
}
