/*
 * A no-argument callback for an EditRequest whose behavior depends on phase. Each call to e
 * returns Unit after either updating the Boolean state, or passing the view model's scope and a
 * new EditRequestCoroutine to bo.G.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;

public final class StateToggleLambda implements l01 {
    public final int phase;
    public final EditRequest request;
    public final DetailsViewModel viewModel;
    public final u62 watched;

    public StateToggleLambda(EditRequest request, DetailsViewModel detailsViewModel, u62 mutableState) {
        this.phase = 1;
        this.request = request;
        this.viewModel = detailsViewModel;
        this.watched = mutableState;
    }

    @Override
    public final Object e() {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.phase) {
            case 0:
                this.watched.setValue(Boolean.FALSE);
                // The state is cleared first, then a coroutine carrying false is passed on.
                bo.G(ViewModelKt.getViewModelScope(this.viewModel), null, null, new EditRequestCoroutine(this.request, this.viewModel, false, null), 3);
                return unit;
            default:
                // When confirmation is required, only the state is set to true and no coroutine is
                // passed on. Otherwise one carrying true is passed to bo.G directly.
                if (this.request.requiresConfirmation) {
                    this.watched.setValue(Boolean.TRUE);
                } else {
                    bo.G(ViewModelKt.getViewModelScope(this.viewModel), null, null, new EditRequestCoroutine(this.request, this.viewModel, true, null), 3);
                }
                return unit;
        }
    }

    /**
     * Argument order selects the phase: DetailsViewModel first gives 0, EditRequest first gives 1.
     */
    public StateToggleLambda(DetailsViewModel detailsViewModel, EditRequest request, u62 mutableState) {
        this.phase = 0;
        this.viewModel = detailsViewModel;
        this.request = request;
        this.watched = mutableState;
    }
}
