package unnamed;

import standin.compose.Widgets;

/**
 * Lambdas merged under one name, by kind: 3 a composable slot, a top bar's back button running action; 0 and 1
 * click handlers of the list-management section, opening the add-to-list sheet of the user's Trakt lists (0) or
 * TMDB lists (1): the lists are read again and the sheet's state shows it.
 */
public final class ActionLambda implements Function2, Function0 {
    public final Function0 action;
    public final ListsViewModel viewModel;
    public final u62 state;
    public final int kind;

    public ActionLambda(Function0 action, int kind) {
        this.action = action;
        this.viewModel = null;
        this.state = null;
        this.kind = kind;
    }

    public ActionLambda(ListsViewModel viewModel, u62 state, int kind) {
        this.action = null;
        this.viewModel = viewModel;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ButtonRow.textButton(action, null, false, null, null, null, new SlotContent(3), (UiComposer) obj, 805306368, 510);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
            case 1:
                viewModel.refreshConnections();
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("ActionLambda kind " + this.kind + " is no click handler");
        }
    }
}
