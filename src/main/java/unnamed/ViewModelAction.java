package unnamed;

/**
 * A bound reference to one of the settings view model's device sign-in actions, used as a button's click
 * callback: 22 cancelTraktAuth, 23 startTraktAuth, 24 signOutRd, 25 cancelRdAuth, 26 startRdAuth, 27 signOutTb,
 * 28 cancelTbAuth, 29 startTbAuth.
 */
public final class ViewModelAction extends ActionReference {
    public ViewModelAction(KodiSettingsViewModel viewModel, int kind) {
        super(0, viewModel, KodiSettingsViewModel.class, nameOf(kind), nameOf(kind) + "()V", 0, kind);
    }

    private static String nameOf(int kind) {
        switch (kind) {
            case 22:
                return "cancelTraktAuth";
            case 23:
                return "startTraktAuth";
            case 24:
                return "signOutRd";
            case 25:
                return "cancelRdAuth";
            case 26:
                return "startRdAuth";
            case 27:
                return "signOutTb";
            case 28:
                return "cancelTbAuth";
            case 29:
                return "startTbAuth";
            default:
                throw new IllegalArgumentException("no view model action of kind " + kind);
        }
    }
}
