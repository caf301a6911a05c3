package unnamed;

/** The Real-Debrid rows' trailing icon slots: a download's and a torrent file's play on Kodi and save to the device. */
public final class ActionIcons {
    public static final Function2 PRIMARY = new ComposeSingletons.Icon("Filled.PlayArrow", "Play on Kodi");
    public static final Function2 SECONDARY = new ComposeSingletons.Icon("Filled.Download", "Download");
    public static final Function2 FILE_PRIMARY = PRIMARY;
    public static final Function2 FILE_SECONDARY = SECONDARY;
}
