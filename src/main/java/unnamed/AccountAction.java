package unnamed;

/**
 * A bound reference to one of the account actions, used as a button's click callback: on the settings view
 * model 0 signOutTmdb, 1 completeTmdbAuth, 2 cancelTmdbAuth, 3 startTmdbAuth, 5 signOutTrakt; on the sync view
 * model clearTraktCwCache.
 */
public final class AccountAction extends ActionReference {
    public AccountAction(KodiSettingsViewModel viewModel, int kind) {
        super(0, viewModel, KodiSettingsViewModel.class, nameOf(kind), nameOf(kind) + "()V", 0, kind);
    }

    public AccountAction(SyncViewModel viewModel) {
        super(0, viewModel, SyncViewModel.class, "clearTraktCwCache", "clearTraktCwCache()V", 0, 4);
    }

    private static String nameOf(int kind) {
        switch (kind) {
            case 0:
                return "signOutTmdb";
            case 1:
                return "completeTmdbAuth";
            case 2:
                return "cancelTmdbAuth";
            case 3:
                return "startTmdbAuth";
            case 5:
                return "signOutTrakt";
            default:
                throw new IllegalArgumentException("no account action of kind " + kind);
        }
    }
}
