package unnamed;

/** The now-playing screen's fixed composable slots: its controls' icons and the subtitles button's content. */
public final class NowPlayingComposables {
    public static final ComposeSingletons.Icon firstControlContent = new ComposeSingletons.Icon("Filled.Replay30", "Back 30 s");
    public static final ComposeSingletons.Icon secondControlContent = new ComposeSingletons.Icon("Filled.Replay10", "Back 10 s");
    public static final ComposeSingletons.Icon fourthControlContent = new ComposeSingletons.Icon("Filled.Forward30", "Forward 30 s");
    public static final ComposeSingletons.Icon fifthControlContent = new ComposeSingletons.Icon("Filled.Stop", "Stop");
    /** The Subtitles icon and label. */
    public static final RowActionContent extraButtonContent = new RowActionContent(16);
}
