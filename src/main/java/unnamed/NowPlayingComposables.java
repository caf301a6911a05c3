package unnamed;

/** The now-playing screen's fixed composable slots: its controls' icons and the subtitles button's content. */
public final class NowPlayingComposables {
    /** A slot that shows one icon, with a word for its description. */
    public static final class ControlIcon implements Function2 {
        public final String icon;
        public final String description;

        public ControlIcon(String icon, String description) {
            this.icon = icon;
            this.description = description;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            UiComposer composer = (UiComposer) obj;
            if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                i81.a(VectorImage.named(icon), description, null, 0L, composer, 48, 12);
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    public static final ControlIcon firstControlContent = new ControlIcon("Filled.Replay30", "Back 30 s");
    public static final ControlIcon secondControlContent = new ControlIcon("Filled.Replay10", "Back 10 s");
    public static final ControlIcon fourthControlContent = new ControlIcon("Filled.Forward30", "Forward 30 s");
    public static final ControlIcon fifthControlContent = new ControlIcon("Filled.Stop", "Stop");
    /** The Subtitles icon and label. */
    public static final RowActionContent extraButtonContent = new RowActionContent(16);
}
