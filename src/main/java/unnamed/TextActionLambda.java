package unnamed;

/**
 * The label of a sign-in button, read from the settings state so that it follows it: 2 TMDB, 3 Trakt,
 * 5 Real Debrid, 6 TorBox (a busy sign-in says so); 4 the Real Debrid verification page's open button; 7 the Kodi
 * settings' test button.
 */
public final class TextActionLambda implements Function2 {
    public final StateHolder state;
    public final int kind;

    /** state is the settings state (a StateHolder) under any of its names. */
    public TextActionLambda(Object state, int kind) {
        this.state = (StateHolder) state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        KodiSettingsState s = ConnectionScreens.stateOf(state);
        String text;
        switch (kind) {
            case 2:
                text = s.isTmdbBusy() ? "Signing in…" : "Sign in to TMDB";
                break;
            case 3:
                text = s.isTraktBusy() ? "Signing in…" : "Sign in to Trakt";
                break;
            case 4:
                text = "Open";
                break;
            case 5:
                text = s.isRealDebridBusy() ? "Signing in…" : "Sign in to Real Debrid";
                break;
            case 6:
                text = s.isTorBoxBusy() ? "Signing in…" : "Sign in to TorBox";
                break;
            case 7:
                text = s.isTesting ? "Testing…" : "Test connection";
                break;
            default:
                throw new IllegalArgumentException("no label of kind " + kind);
        }
        TextLabel.text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }
}
