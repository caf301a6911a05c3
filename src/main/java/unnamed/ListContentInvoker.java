/*
 * Replays a list render: invoke passes the stored torrents, paging flags and callbacks to
 * ComposableFunctions.renderList with the given composer.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class ListContentInvoker implements a11 {
    public final boolean loading;
    public final List torrents;
    public final boolean hasMore;
    public final w01 onClick;
    public final l01 onLoadMore;
    /**
     * Both branches of invoke make the same call, so this value does not change behaviour.
     */
    public final int variant;

    /**
     * The argument changed is not stored.
     */
    public ListContentInvoker(List torrents, boolean hasMore, boolean loading, l01 onLoadMore, w01 onClick, int changed, int variant) {
        this.variant = variant;
        this.torrents = torrents;
        this.hasMore = hasMore;
        this.loading = loading;
        this.onLoadMore = onLoadMore;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = Unit.INSTANCE;
        List torrents = this.torrents;
        l01 onLoadMore = this.onLoadMore;
        w01 onClick = this.onClick;
        switch (this.variant) {
            case 0:
                d40 composer = (d40) obj;
                ((Integer) obj2).getClass();
                // The change mask is always rebuilt from the constant 1, not from the caller's
                // value.
                int m = JobFactory.changedFlags(1);
                ComposableFunctions.renderList(torrents, this.hasMore, this.loading, onLoadMore, onClick, composer, m);
                return unit;
            default:
                d40 composer2 = (d40) obj;
                ((Integer) obj2).getClass();
                int m2 = JobFactory.changedFlags(1);
                ComposableFunctions.renderList(torrents, this.hasMore, this.loading, onLoadMore, onClick, composer2, m2);
                return unit;
        }
    }
}
