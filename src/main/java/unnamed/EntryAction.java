package unnamed;

import com.calnevik.companion.data.model.TraktHistoryEntry;

/** A Trakt history entry's trailing action, by kind: 0 a movie's, 1 an episode's; each hands the entry to its callback. */
public final class EntryAction implements Function0 {
    public final Function1 callback;
    public final TraktHistoryEntry entry;
    public final int kind;

    public EntryAction(Function1 callback, TraktHistoryEntry entry, int kind) {
        this.callback = callback;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
            case 1:
                return callback.invoke(entry);
            default:
                throw new IllegalArgumentException("EntryAction kind " + this.kind);
        }
    }
}
