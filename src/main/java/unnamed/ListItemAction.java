package unnamed;

import com.calnevik.companion.data.model.TraktListItem;

/** A Trakt list item's trailing action (kind 10, opening the item): hands the item to its callback. */
public final class ListItemAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final TraktListItem item;
    public final boolean flag;

    public ListItemAction(int kind, Function1 callback, TraktListItem item, boolean flag) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
        this.flag = flag;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 10:
                return callback.invoke(item);
            default:
                throw new IllegalArgumentException("ListItemAction kind " + this.kind);
        }
    }
}
