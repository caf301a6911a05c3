package unnamed;

/**
 * A bound reference to one of the now-playing view model's player commands, used as a control's click
 * callback: 0 stop, 1 seekBackLong (30 s back), 2 seekBack (10 s back), 3 seekForward (30 s on).
 */
public final class PlaybackControlAction extends ActionReference {
    public PlaybackControlAction(PlaybackViewModel viewModel, int kind) {
        super(0, viewModel, PlaybackViewModel.class, nameOf(kind), nameOf(kind) + "()Lkotlinx/coroutines/Job;", 8, kind);
    }

    private static String nameOf(int kind) {
        switch (kind) {
            case 0:
                return "stop";
            case 1:
                return "seekBackLong";
            case 2:
                return "seekBack";
            case 3:
                return "seekForward";
            default:
                throw new IllegalArgumentException("no playback action of kind " + kind);
        }
    }
}
