/*
 * Draws the play/pause icon as composable content, reading the playback state on each run: Play
 * with its label while paused, Pause otherwise.
 */
package unnamed;

/** The play/pause button's icon (kind 6): Play while Kodi is paused, else Pause. */
public final class StateContentLambda implements Function2 {
    public final u62 uiState;
    public final int kind;

    public StateContentLambda(u62 uiState, int kind) {
        this.uiState = uiState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // Changed bits 0-1 equal to 2 mean nothing changed; then, if the composer may skip, the
        // earlier output stands.
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (((PlaybackState) uiState.getValue()).isPaused) {
            i81.a(JobFactory.playIcon(), "Play", null, 0L, composer, 48, 12);
        } else {
            i81.a(VectorImage.named("Filled.Pause"), "Pause", null, 0L, composer, 48, 12);
        }
        return kotlin.Unit.INSTANCE;
    }
}
