package unnamed;

/**
 * The list-management section's quick entry for one list, by kind: 0 a Trakt list (listId its Trakt id or slug):
 * takes the title out when the list holds it, else puts it in; 1 a TMDB list (listId its id): adds the title.
 * Then onClick (the sheet's dismiss) runs.
 */
public final class ChipClickLambda implements Function0 {
    public final ListsViewModel viewModel;
    public final int itemId;
    public final String mediaType;
    public final Object listId;
    public final l01 onClick;
    public final int kind;

    public ChipClickLambda(ListsViewModel viewModel, int itemId, String mediaType, Object listId, l01 onClick, int kind) {
        this.viewModel = viewModel;
        this.itemId = itemId;
        this.mediaType = mediaType;
        this.listId = listId;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 0) {
            viewModel.toggleInList((String) listId, mediaType, itemId);
        } else {
            viewModel.addToTmdbList((Integer) listId, mediaType, itemId);
        }
        onClick.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
