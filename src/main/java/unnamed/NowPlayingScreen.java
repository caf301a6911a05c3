package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The now-playing screen: the view model's state collected; the slider's drag flag and position and the
 * subtitle picker's flag remembered; NowPlayingContent inside a BoxWithConstraints filling the screen.
 */
public final class NowPlayingScreen {
    public static void NowPlayingScreen(PlaybackViewModel model, UiComposer composer, int changed) {
        composer.startRestartGroup(-1045873261);
        PlaybackViewModel viewModel = model;
        if (viewModel == null) {
            ViewOwner owner = ViewModelOwners.current(composer);
            viewModel = ViewModelLookup.get(PlaybackViewModel.class, owner, ViewModelExtrasDefaults.EMPTY, composer);
        }
        u62 uiState = StateFactory.collectState((StateFlow<?>) viewModel.state, composer);
        // Remembered once each: whether the slider is being dragged, where it is, and whether the picker shows.
        Object dragging = composer.rememberedValue();
        if (dragging == ComposerDefaults.EMPTY) {
            dragging = StateFactory.mutableState(Boolean.FALSE);
            composer.updateRememberedValue(dragging);
        }
        Object progressScale = composer.rememberedValue();
        if (progressScale == ComposerDefaults.EMPTY) {
            progressScale = new oi2(0.0F);
            composer.updateRememberedValue(progressScale);
        }
        Object showSubtitles = composer.rememberedValue();
        if (showSubtitles == ComposerDefaults.EMPTY) {
            showSubtitles = StateFactory.mutableState(Boolean.FALSE);
            composer.updateRememberedValue(showSubtitles);
        }
        u62 draggingState = (u62) dragging;
        oi2 position = (oi2) progressScale;
        PlaybackState state = (PlaybackState) uiState.getValue();
        // While dragging the slider shows where the finger is; else where Kodi plays.
        float sliderValue = ((Boolean) draggingState.getValue()).booleanValue() ? position.f()
                : state.durationSec > 0 ? (float) state.positionSec / state.durationSec : 0.0F;
        BoxWithConstraints.show(androidx.compose.foundation.layout.c.b,
                new NowPlayingContent(uiState, sliderValue, viewModel, draggingState, position, (u62) showSubtitles), composer, 6);
        if (((Boolean) ((u62) showSubtitles).getValue()).booleanValue()) {
            SubtitleSheet.show(composer, viewModel, state, (u62) showSubtitles);
        }
        composer.endRestartGroup();
    }
}
