package unnamed;

/** The now-playing slider's onValueChangeFinished (kind 1): Kodi seeks to the slider's position, and dragging ends. */
public final class ViewModelStateLambda implements l01 {
    public final PlaybackViewModel viewModel;
    public final oi2 position;
    public final u62 dragging;
    public final int kind;

    public ViewModelStateLambda(PlaybackViewModel viewModel, oi2 position, u62 dragging, int kind) {
        this.viewModel = viewModel;
        this.position = position;
        this.dragging = dragging;
        this.kind = kind;
    }

    @Override
    public Object e() {
        viewModel.seek(position.f());
        dragging.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
