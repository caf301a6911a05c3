// Stand-in for material3's PullToRefreshBox under the name Pull_to_refreshKt (pullRefresh).
package unnamed;

public class Pull_to_refreshKt {
    public static void pullRefresh(boolean isRefreshing, Object onRefresh, Object modifier, Object state, Object alignment,
            Object indicator, Object content, UiComposer composer, int changed) {
        RefreshContainer.pullToRefresh(isRefreshing, onRefresh, modifier, state, alignment, indicator, content, composer, changed);
    }
}
