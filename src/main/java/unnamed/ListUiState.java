package unnamed;

/** A list screen's state as its top-bar actions read it: loaded, and whether the list is empty. */
public class ListUiState {
    public final boolean loaded;
    public final boolean empty;

    public ListUiState(boolean loaded, boolean empty) {
        this.loaded = loaded;
        this.empty = empty;
    }
}
