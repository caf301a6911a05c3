package unnamed;

/** The item menu's "Lists with this title": looks up the Trakt lists holding the title and shows them (state). */
public final class ListActionLambda implements Function0 {
    public final ListsViewModel viewModel;
    public final int itemId;
    public final String mediaType;
    public final u62 state;

    public ListActionLambda(ListsViewModel viewModel, int itemId, String mediaType, u62 state) {
        this.viewModel = viewModel;
        this.itemId = itemId;
        this.mediaType = mediaType;
        this.state = state;
    }

    @Override
    public Object invoke() {
        viewModel.loadListsContaining(itemId, mediaType);
        state.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
