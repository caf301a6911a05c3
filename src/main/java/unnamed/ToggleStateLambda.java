package unnamed;

/**
 * An item sheet's toggling entry, by kind: 0 marks the title watched (or, when on, unwatched) in the Trakt history,
 * 1 puts it on the watchlist (or, when on, takes it off); then onClick (the sheet's dismiss) runs.
 */
public final class ToggleStateLambda implements Function0 {
    public final boolean on;
    public final ListsViewModel viewModel;
    public final int itemId;
    public final String mediaType;
    public final l01 onClick;
    public final int kind;

    public ToggleStateLambda(boolean on, ListsViewModel viewModel, int itemId, String mediaType, l01 onClick, int kind) {
        this.on = on;
        this.viewModel = viewModel;
        this.itemId = itemId;
        this.mediaType = mediaType;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // updateWatchState's modes: 0 add to the watchlist, 1 mark unwatched, 2 mark watched, 3 remove from the watchlist.
        int mode = this.kind == 0 ? (on ? 1 : 2) : (on ? 3 : 0);
        viewModel.updateWatchState(mediaType, itemId, mode);
        onClick.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
